/*
 * Turns touches on a full-screen layout into fire images, with a looping fire sound while fires
 * are shown. onCreate reads the timeout, fire count and sound setting from Pref and picks one of
 * two modes. In the timed mode, each fire is removed by a delayed Execute runnable. In the lasting
 * mode, fires are kept in a fixed-size ring of slots where each new fire replaces the oldest. Both
 * paths build the view in getFireImageView and then call initMediaPlayer, and the nested listener
 * classes all work on this activity's fields.
 */
package com.lorveto.broken.screen.trick.ui.fire

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorveto.broken.screen.trick.R
import com.lorveto.broken.screen.trick.ui.main.MainActivity
import com.lorveto.broken.screen.trick.utils.Constant
import com.lorveto.broken.screen.trick.utils.hide
import com.safedk.android.utils.Logger

class FireActivity : Activity() {
    private var pref: Pref? = null
    // -1 means the fires stay on screen until they are replaced
    private var timeFire = 0
    private var fireCount = 0

    private var timeOut = 0
    private var fireOnScreenCount = 0
    private var nextFireSlot = 0
    private var isPlaying = false
    private var imageViewArrayList: ArrayList<ImageView?>? = null
    /**
     * Read once on first use; when the intent has no extras the first fire drawable is used.
     */
    private val imageDrawableId: Int by lazy {
        intent.extras?.getInt("key_fire_choose") ?: R.drawable.fire_1
    }
    private var mediaPlayer: MediaPlayer? = null
    private var relativeLayout: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firet)
        pref = Pref(this)
        timeOut = Pref.timeOut
        // Picks each fire's lifetime in milliseconds: timeOut 0 gives 3000, 1 gives 4500, and any
        // other value gives -1, the lasting mode that the touch listener checks.
        timeFire = when (timeOut) {
            0 -> 3000
            1 -> 4500
            else -> -1
        }
        fireCount = Pref.fireCount
        fireOnScreenCount = 0

        // Filled with fireCount nulls so the lasting mode can get, remove and insert at any slot
        // index from the first touch on.
        imageViewArrayList = ArrayList(fireCount)
        for (i in 0..<fireCount) {
            imageViewArrayList?.add(i, null)
        }
        nextFireSlot = 0
        isPlaying = Pref.sound
        createMediaPlayer()
        relativeLayout = findViewById(R.id.layoutFire)
        relativeLayout?.setOnTouchListener(onTouchListener)
        running = this
    }

    private fun createMediaPlayer() {
        // Does nothing when sound is off or a player already exists, so repeated calls never stack
        // players. The listeners passed here are property initializers run at construction, so
        // they are already set when onCreate reaches this call.
        if (isPlaying && mediaPlayer == null) {
            mediaPlayer =
                MediaPlayer.create(this, resources.getIdentifier("firesound", "raw", packageName))
            mediaPlayer?.isLooping = true
            mediaPlayer?.setOnErrorListener(errorListener)
            mediaPlayer?.setOnCompletionListener(completionListener)
        }
    }

    /**
     * Called after each new fire: it starts a player if none exists, and replaces the existing
     * player with a fresh one when that player is not playing.
     */
    private fun initMediaPlayer() {
        if (isPlaying) {
            if (mediaPlayer == null) {
                createMediaPlayer()
                mediaPlayer?.start()
            } else if (!mediaPlayer!!.isPlaying) {
                release()
                createMediaPlayer()
                mediaPlayer?.start()
            }
        }
    }

    /**
     * Acts only when sound is on; the field is cleared after release so the next fire builds a new
     * player, but if release throws, the old reference stays.
     */
    fun release() {
        if (isPlaying && mediaPlayer != null) {
            try {
                mediaPlayer!!.release()
                mediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getFireImageView(x: Int, y: Int): ImageView {
        val imageView = ImageView(this)
        imageView.setBackgroundResource(imageDrawableId)
        Log.e("fxlog", "x: $x - y:$y")
        // Sizes the fire as 60 by 85 density-independent pixels; at density 2 that is 120 by 170
        // pixels.
        val density = resources.displayMetrics.density
        val width = (60.0f * density)
        val height = (density * 85.0f)
        val layoutParams = RelativeLayout.LayoutParams(width.toInt(), height.toInt())
        // Centres the image on x: at width 120 the left margin is x - 60.
        layoutParams.leftMargin = x - (width / 2.0f).toInt()
        // Places the touch point four fifths down the image, near its base: at height 170 the top
        // margin is y - 136.
        val touchOffsetY = (4.0f * height) / 5.0f

        layoutParams.topMargin = y - touchOffsetY.toInt()
        layoutParams.rightMargin = 0 - (width / 2.0f).toInt()
        layoutParams.bottomMargin = 0
        imageView.layoutParams = layoutParams
        Log.e("fxlog", "x: " + imageView.x + " - y:" + imageView.y)
        relativeLayout?.addView(imageView)
        return imageView
    }

    companion object {
        /** The fire screen on show, for MainActivity's stop-fire action to finish. */
        var running: FireActivity? = null

        fun createFire(fireActivity: FireActivity, x: Int, y: Int) {
            val imageView = fireActivity.getFireImageView(x, y)
            // Counts live timed fires so that the last Execute to run can stop the sound.
            fireActivity.fireOnScreenCount++
            Handler(Looper.getMainLooper()).postDelayed(
                Execute(fireActivity, imageView),
                fireActivity.timeFire.toLong()
            )
            fireActivity.initMediaPlayer()
        }

        fun createFireForever(fireActivity: FireActivity, x: Int, y: Int) {
            val imageView = fireActivity.getFireImageView(x, y)
            val list = fireActivity.imageViewArrayList
            // The slot at nextFireSlot holds the oldest fire once the buffer has wrapped; it is
            // removed before the new one takes its place.
            if (list?.get(fireActivity.nextFireSlot) != null) {
                list[fireActivity.nextFireSlot]?.visibility = View.INVISIBLE
                fireActivity.relativeLayout?.removeView(list[fireActivity.nextFireSlot])
            }
            // Removing and re-inserting at the same index keeps the list at exactly fireCount
            // entries.
            list?.removeAt(fireActivity.nextFireSlot)
            list?.add(fireActivity.nextFireSlot, imageView)
            // Wraps to 0 after the last slot: with fireCount 3, the fourth fire goes to slot 0 and
            // replaces the first.
            fireActivity.nextFireSlot++
            if (fireActivity.nextFireSlot >= fireActivity.fireCount) {
                fireActivity.nextFireSlot = 0
            }
            fireActivity.initMediaPlayer()
        }

        @JvmStatic
        fun safedkStartActivity(
            activity: FireActivity,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lorveto/broken/screen/trick/ui/fire/FireActivity;->startActivity(Landroid/content/Intent;)V")
            // A null intent starts nothing.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    class Execute(
        private val fireActivity: FireActivity,
        private val imageView: ImageView
    ) : Runnable {
        /**
         * Runs on the main looper timeFire milliseconds after its fire was added; when it removes
         * the last timed fire, the sound is released.
         */
        override fun run() {
            hide(imageView)
            fireActivity.relativeLayout?.removeView(imageView)
            fireActivity.fireOnScreenCount--
            if (fireActivity.fireOnScreenCount == 0) {
                fireActivity.release()
            }
        }
    }

    class MediaErrorListener(private val fireActivity: FireActivity) : MediaPlayer.OnErrorListener {
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            // Returning false makes the player go on to call the completion listener, whose
            // release then finds the field already null and does nothing.
            fireActivity.release()
            return false
        }
    }

    class MediaOnCompletionListener(private val fireActivity: FireActivity) :
        MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            fireActivity.release()
        }
    }

    private val errorListener: MediaPlayer.OnErrorListener = MediaErrorListener(this)
    private val completionListener: MediaPlayer.OnCompletionListener =
        MediaOnCompletionListener(this)

    class OnTouch(private val fireActivity: FireActivity) : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()
            when (event.action) {
                // ACTION_DOWN and ACTION_MOVE are handled alike: a timed fire unless timeFire is
                // -1, a lasting fire otherwise.
                MotionEvent.ACTION_DOWN -> if (fireActivity.timeFire != -1) {
                    createFire(fireActivity, x, y)
                } else {
                    createFireForever(fireActivity, x, y)
                }

                MotionEvent.ACTION_MOVE -> if (fireActivity.timeFire != -1) {
                    createFire(fireActivity, x, y)
                } else {
                    createFireForever(fireActivity, x, y)
                }
            }
            // Returning false leaves the event unconsumed.
            return false
        }
    }

    private val onTouchListener: View.OnTouchListener = OnTouch(this)

    override fun onPause() {
        // Leaving the screen stops the sound and opens MainActivity, and Constant.goToFire
        // records that the user came back from here.
        release()
        safedkStartActivity(this, Intent().apply {
            setClass(this@FireActivity, MainActivity::class.java)
        })

        Constant.goToFire = true
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clears the reference only if it still points to this instance, so a newer fire screen
        // stays reachable.
        if (running == this) running = null
        super.onDestroy()
    }
}
