// Stand-in for Firebase's Kotlin entry point (not the vendor's code): the receiver of the
// per-product extension properties.
package com.google.firebase.ktx

object Firebase
