/*
 * Handles check changes on three reason buttons of OnHoldOrderDialog, with kind choosing the
 * reason. Checking a button shows its detail view, unchecks the other two radios so only one
 * reason stays selected, and sets the owner's reasonType. Unchecking a button only hides its
 * detail view.
 */
package app.onhold

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton

class CheckedChangeListener(
    private val owner: OnHoldOrderDialog,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Any kind other than 0 or 1 takes the OTHER branch.
        when (kind) {
            KIND_MISSING_INGREDIENT -> with(owner) {
                if (isChecked) {
                    setViewVisible(binding.secondList, true)
                    binding.firstRadio.isChecked = false
                    binding.thirdRadio.isChecked = false
                    // The free-text field is enabled here but not made visible, unlike in the
                    // OTHER branch.
                    binding.etOther.isEnabled = true
                    reasonType = "MISSING_INGREDIENT"
                } else {
                    setViewVisible(binding.secondList, false)
                }
            }

            KIND_KITCHEN_EQUIPMENT_FAILURE -> with(owner) {
                if (isChecked) {
                    setViewVisible(binding.firstList, true)
                    // The label is hidden here and in the OTHER branch, but not for a missing
                    // ingredient.
                    setViewVisible(binding.label, false)
                    binding.secondRadio.isChecked = false
                    binding.thirdRadio.isChecked = false
                    binding.etOther.isEnabled = true
                    reasonType = "KITCHEN_EQUIPMENT_FAILURE"
                } else {
                    setViewVisible(binding.firstList, false)
                }
            }

            else -> with(owner) { // KIND_THIRD_OTHER_CHECKBOX
                if (isChecked) {
                    setViewVisible(binding.etOther, true)
                    setViewVisible(binding.label, false)
                    // The field takes focus before showSoftInput, which needs a focused view to
                    // bring up the keyboard.
                    binding.etOther.requestFocus()
                    (binding.etOther.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(binding.etOther, 0)
                    binding.firstRadio.isChecked = false
                    binding.secondRadio.isChecked = false
                    reasonType = "OTHER"
                } else {
                    setViewVisible(binding.etOther, false)
                }
            }
        }
    }

    companion object {
        const val KIND_THIRD_OTHER_CHECKBOX = 2
        const val KIND_MISSING_INGREDIENT = 0
        const val KIND_KITCHEN_EQUIPMENT_FAILURE = 1
    }
}
