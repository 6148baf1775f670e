package com.lorveto.broken.screen.trick.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorveto.broken.screen.trick.ads.MaxUtils
import com.lorveto.broken.screen.trick.databinding.LayoutCustomToastBinding
import com.lorveto.broken.screen.trick.ui.dialog.RateAppDialog

/** How long a view stays disabled after a safe click. */
private const val SAFE_CLICK_INTERVAL = 600L
private const val REQUEST_NOTIFY_PERMISSION = 1001

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun hide(view: View) {
    view.visibility = View.INVISIBLE
}

/** Disables the view for SAFE_CLICK_INTERVAL ms, then enables it again. */
fun disableView(view: View) {
    view.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, SAFE_CLICK_INTERVAL)
}

fun View.setOnSafeClick(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick))
}

fun RecyclerView.setGridManager(
    context: Context,
    spanCount: Int,
    adapter: RecyclerView.Adapter<*>
) {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
}

fun Fragment.navigateTo(actionId: Int, bundle: Bundle? = null) {
    NavHostFragment.findNavController(this).navigate(actionId, bundle)
}

fun Fragment.navigateUp() {
    NavHostFragment.findNavController(this).navigateUp()
}

fun openActivity(
    activity: Activity,
    clazz: Class<out Activity>,
    isFinish: Boolean = false,
    bundle: Bundle? = null
) {
    val intent = Intent(activity, clazz)
    bundle?.let { intent.putExtras(it) }
    activity.startActivity(intent)
    if (isFinish) activity.finish()
}

fun Fragment.openActivity(
    clazz: Class<out Activity>,
    isFinish: Boolean = false,
    bundle: Bundle? = null
) {
    openActivity(requireActivity(), clazz, isFinish, bundle)
}

/** Starts the service in the foreground, where it shows its notification. */
fun connectService(context: Context, clazz: Class<*>) {
    ContextCompat.startForegroundService(context, Intent(context, clazz))
}

@JvmName("connectServiceFrom")
fun Context.connectService(clazz: Class<*>) {
    connectService(this, clazz)
}

fun endService(context: Context, clazz: Class<*>) {
    context.stopService(Intent(context, clazz))
}

/** Runs action after the interstitial attempt (see MaxUtils.showInterAds). */
fun Activity.showInter(action: () -> Unit) {
    MaxUtils.showInterAds(this, action) {}
}

fun Context.showToast(message: String) {
    val toastBinding = LayoutCustomToastBinding.inflate(LayoutInflater.from(this))
    toastBinding.toastText.text = message
    @Suppress("DEPRECATION")
    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = toastBinding.root
    }.show()
}

fun Fragment.showToast(message: String) {
    requireContext().showToast(message)
}

fun Fragment.showDialogRate(onRatingCompleted: (rate: Int) -> Unit, onRatingLater: () -> Unit) {
    RateAppDialog(requireContext()).show(
        onClickSubmit = onRatingCompleted,
        onClickClose = onRatingLater
    )
}

fun trackingEvent(event: String) {
    TrackingUtils.trackingEventScreen(event)
}

fun requestNotifyPermission(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            REQUEST_NOTIFY_PERMISSION
        )
    }
}
