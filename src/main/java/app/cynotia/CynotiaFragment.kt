/*
 * Computes a body-mass index from entered height and weight and shows it on a range bar and as
 * formatted text. On view creation, initViews seeds the bar from stored weight and height, wires
 * the gender radio group to the gender field and wires one action button. That button toggles
 * between computing and resetting, with editMode recording which tap comes next. refreshLayout
 * redraws the bar and text, and setFieldsFocusable locks or unlocks the inputs while a result is
 * shown.
 */
package app.cynotia

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import ads.util.StringDecoder
import app.analytics.DisplayUtils
import com.app.main.base.fragment.BaseFragment
import app.chart.RangeBarView
import app.promo.LayoutIds
import app.promo.ViewIds
import app.storage2.StorageHolder
import app.util3.ToastHelper
import kotlinx.coroutines.runBlocking
import java.text.DecimalFormat

class CynotiaFragment : BaseFragment() {

    /**
     * Gender code passed to the range bar: 1 when the male button is checked, 0 otherwise;
     * refreshLayout picks its bounds from it.
     */
    private var gender = 1
    /**
     * True while a computed result is shown, so the next button tap resets the form instead of
     * computing.
     */
    private var editMode = false

    override fun getLayoutId(): Int {
        return LayoutIds.layoutCynotia
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        val rangeBar = this.requireView().findViewById<RangeBarView>(ViewIds.rangeBar)
        val weight = StorageHolder.accessor.getFloat(StringDecoder.decode("DC0IFAETGR0TLRkCAgAzBgIbCxkT"))
        val height = StorageHolder.accessor.getFloat(StringDecoder.decode("DC0IFAETGR0TLRkCAgAzGQIbCxkT"))
        // Dividing by 10000 turns height squared into square metres when height is in centimetres,
        // e.g. 65 / (170*170/10000) = 65 / 2.89 ≈ 22.5.
        val initialScore =
            (weight / (height * height / 10000.0)).toFloat()  // BMI

        rangeBar.setValues(25f, 20f, 32f, initialScore, gender)

        // 设置性别切换监听
        this.requireView().findViewById<RadioGroup>(ViewIds.genderGroup).setOnCheckedChangeListener { _, checkedId ->
            gender = if (checkedId == ViewIds.maleRadioId) 1 else 0
        }

        // A RadioGroup ignores check() for the id it already holds, so clearing first makes the
        // check below always fire the listener and set gender.
        this.requireView().findViewById<RadioGroup>(ViewIds.genderGroup).clearCheck()
        this.requireView().findViewById<RadioGroup>(ViewIds.genderGroup)
            .check(ViewIds.defaultRadioId)

        this.requireView().findViewById<TextView>(ViewIds.actionButton)
            .setOnClickListener {
                // Second tap: empty the inputs, restore the button label, unlock the fields and
                // return to input mode.
                if (editMode) {
                    this.requireView().findViewById<AppCompatEditText>(ViewIds.ageInput).setText("")
                    this.requireView().findViewById<AppCompatEditText>(ViewIds.heightInput)
                        .setText("")
                    this.requireView().findViewById<AppCompatEditText>(ViewIds.weightInput)
                        .setText("")
                    this.requireView().findViewById<TextView>(ViewIds.actionButton)
                        .setText(StringDecoder.decode("j9zNlsnlLjwu"))
                    setFieldsFocusable(true)
                    editMode = false
                    return@setOnClickListener
                }
                // Without an attached context no toast can be shown, so the tap is ignored.
                val context = getContext() ?: return@setOnClickListener
                // Each input is checked in order; the first empty one shows its own toast and
                // stops the computation.
                if (this.requireView()
                        .findViewById<AppCompatEditText>(ViewIds.ageInput).text.toString().isEmpty()
                ) {
                    ToastHelper.show(context, StringDecoder.decode("j93blMbZiff+l9XFjszo"), 0)
                    return@setOnClickListener
                }
                if (this.requireView()
                        .findViewById<AppCompatEditText>(ViewIds.heightInput).text.toString().isEmpty()
                ) {
                    ToastHelper.show(context, StringDecoder.decode("j93blMbZiff+mtbajtn0"), 0)
                    return@setOnClickListener
                }
                if (this.requireView()
                        .findViewById<AppCompatEditText>(ViewIds.weightInput).text.toString().isEmpty()
                ) {
                    ToastHelper.show(context, StringDecoder.decode("j93blMbZiff+ltHijvXh"), 0)
                    return@setOnClickListener
                }
                // Fields are locked so the inputs cannot change while their result is displayed.
                setFieldsFocusable(false)
                val heightValue =
                    this.requireView().findViewById<AppCompatEditText>(ViewIds.heightInput).text?.toString()
                        ?.let { DisplayUtils.parseIntOrZero(it) } ?: 0
                val weightValue =
                    this.requireView().findViewById<AppCompatEditText>(ViewIds.weightInput).text?.toString()
                        ?.let { DisplayUtils.parseIntOrZero(it) } ?: 0
                // A height of 0 would divide by zero, so the index falls back to 0.0; otherwise
                // e.g. 170 cm and 65 kg give about 22.5.
                refreshLayout(if (heightValue > 0) weightValue / (heightValue * heightValue / 10000.0) else 0.0)
                this.requireView().findViewById<TextView>(ViewIds.actionButton)
                    .setText(StringDecoder.decode("jvXhltrc"))
                editMode = true
            }

        // 设置评分变化监听
        rangeBar.setOnRefreshValueListener { it ->
            this.requireView().findViewById<TextView>(ViewIds.statusText).setText(it)
        }
    }

    /**
     * Gender 0 uses the bounds 25, 20 and 32 and any other value uses 24, 18.5 and 30, before the
     * index is formatted into bmiText.
     */
    fun refreshLayout(checkBMI: Double) {
        // runBlocking runs this body to completion on the calling thread before returning.
        runBlocking {
            if (gender == 0) {
                this@CynotiaFragment.requireView().findViewById<RangeBarView>(ViewIds.rangeBar)
                    .setValues(25F, 20F, 32F, checkBMI.toFloat(), gender)
            } else {
                this@CynotiaFragment.requireView().findViewById<RangeBarView>(ViewIds.rangeBar)
                    .setValues(24F, 18.5F, 30F, checkBMI.toFloat(), gender)
            }
            val decimalFormat = DecimalFormat(StringDecoder.decode("RFxP"))
            this@CynotiaFragment.requireView().findViewById<TextView>(ViewIds.bmiText)
                .setText("${decimalFormat.format(checkBMI)}")
        }
    }

    /**
     * Both flags are set for each input, since clearing only isFocusable would still let a touch
     * focus the field.
     */
    fun setFieldsFocusable(focusable: Boolean) {
        this.requireView().findViewById<AppCompatEditText>(ViewIds.ageInput).isFocusable = focusable
        this.requireView().findViewById<AppCompatEditText>(ViewIds.ageInput).isFocusableInTouchMode =
            focusable
        this.requireView().findViewById<AppCompatEditText>(ViewIds.weightInput).isFocusable =
            focusable
        this.requireView().findViewById<AppCompatEditText>(ViewIds.weightInput).isFocusableInTouchMode =
            focusable
        this.requireView().findViewById<AppCompatEditText>(ViewIds.heightInput).isFocusable =
            focusable
        this.requireView().findViewById<AppCompatEditText>(ViewIds.heightInput).isFocusableInTouchMode =
            focusable
    }

    /**
     * Left empty; all setup happens in onViewCreated.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
