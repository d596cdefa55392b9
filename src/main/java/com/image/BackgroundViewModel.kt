/*
 * Declares a ViewModel subclass that holds no state and adds no methods.
 */
package com.image

import androidx.lifecycle.ViewModel

class BackgroundViewModel : ViewModel() {
}
