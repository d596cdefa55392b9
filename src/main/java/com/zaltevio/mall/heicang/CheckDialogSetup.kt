package com.zaltevio.mall.heicang

import android.app.Dialog
import android.view.ViewGroup
import com.zaltevio.mall.heicang.databinding.DialogCheckBinding
import com.zaltevio.mall.module_base.retrofit.Url
import com.zaltevio.mall.module_base.retrofit.mRealUrl
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.encodeString
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.width

/**
 * Implementing Function2 lets an instance be passed wherever a (Dialog, DialogCheckBinding) ->
 * Unit lambda is expected.
 */
internal class CheckDialogSetup(
    val activity: LaunchActivity
) :
    Function2<Dialog, DialogCheckBinding, Unit> {
    /**
     * Styles the environment-selection dialog and reflects the stored "check" value in its
     * checkboxes and in the global mRealUrl. On submit it stores the chosen environment, and both
     * buttons dismiss the dialog and hand control back to the activity's jump.
     */
    override fun invoke(dialog: Dialog, binding: DialogCheckBinding) {
        dialog.apply {
            // Turning off cancelling leaves the two buttons as the only way out, so jump always
            // runs when the dialog closes.
            setCancelable(false)
            transparentBackground()
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            dimAmount(0.3f)
        }
        // A missing key reads as "test". Any other unknown value checks the test box but leaves
        // mRealUrl as it was.
        when (decodeString("check", "test")) {
            "product" -> {
                binding.cbProduct.isChecked = true
                mRealUrl = Url.Production()
            }
            "zz" -> {
                binding.cbZz.isChecked = true
                mRealUrl = Url.ZZ()
            }
            "fbc" -> {
                binding.cbFbc.isChecked = true
                mRealUrl = Url.FBC()
            }
            "test" -> {
                binding.cbTest.isChecked = true
                mRealUrl = Url.Test()
            }
            else -> binding.cbTest.isChecked = true
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            activity.jump()
        }
        binding.tvSubmit.setOnClickListener {
            // The first checked box wins, tested in the order ZZ, FBC, Test, Production. If none
            // is checked, nothing is written and the dialog still closes and jumps.
            when {
                binding.cbZz.isChecked -> {
                    mRealUrl = Url.ZZ()
                    // A null token is written on every submit, even when the environment is
                    // unchanged, so jump then takes its no-token branch.
                    encodeString("token", null)
                    encodeString("check", "zz")
                }
                binding.cbFbc.isChecked -> {
                    mRealUrl = Url.FBC()
                    encodeString("token", null)
                    encodeString("check", "fbc")
                }
                binding.cbTest.isChecked -> {
                    mRealUrl = Url.Test()
                    encodeString("token", null)
                    encodeString("check", "test")
                }
                binding.cbProduct.isChecked -> {
                    mRealUrl = Url.Production()
                    encodeString("token", null)
                    encodeString("check", "product")
                }
            }
            dialog.dismiss()
            activity.jump()

        }

    }
}
