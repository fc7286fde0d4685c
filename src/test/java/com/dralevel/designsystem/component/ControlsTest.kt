/*
 * Tests the checkbox's state cycle and its drawing. The first two tests click the single control
 * found by isControl and read back the state its callback wrote. One test calls next directly for
 * each transition. The last test compares captured pixels with theme colours for the Partly state.
 */
package com.dralevel.designsystem.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.dralevel.designsystem.isControl
import com.dralevel.designsystem.pixel
import com.dralevel.designsystem.setThemed
import com.dralevel.designsystem.theme.sigurMainColors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class ControlsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun checkBoxAdvancesItsStateOnClick() {
        var state by mutableStateOf(CheckBoxState.No)
        rule.setThemed { CheckBox(state, { state = it }, partlyEnabled = true, text = "Флажок") }
        // Three clicks, recording the state after each: No moves to Partly, then Yes, then back to
        // No.
        val seen = (1..3).map {
            rule.onNode(isControl).performClick()
            state
        }
        assertEquals(listOf(CheckBoxState.Partly, CheckBoxState.Yes, CheckBoxState.No), seen)
    }

    @Test
    fun disabledCheckBoxDoesNotChange() {
        var calls = 0
        rule.setThemed { CheckBox(CheckBoxState.No, { calls++ }, enabled = false) }
        // A disabled checkbox exposes no click action, so nothing matches isControl and the
        // callback is never reached.
        rule.onNode(isControl).assertDoesNotExist()
        assertEquals(0, calls)
    }

    @Test
    fun nextStateWithAndWithoutPartly() {
        // With Partly allowed, No moves to Partly; without it, No jumps straight to Yes.
        assertEquals(CheckBoxState.Partly, CheckBoxState.No.next(partlyEnabled = true))
        assertEquals(CheckBoxState.Yes, CheckBoxState.No.next(partlyEnabled = false))
        assertEquals(CheckBoxState.No, CheckBoxState.Yes.next(partlyEnabled = true))
        // Without Partly allowed, Partly moves on to Yes.
        assertEquals(CheckBoxState.Yes, CheckBoxState.Partly.next(partlyEnabled = false))
    }

    @Test
    fun partlyDrawsAtSizeS16AndWhenDisabled() {
        rule.setThemed {
            Column {
                CheckBox(CheckBoxState.Partly, {}, Modifier.testTag("small"), size = CheckBoxSize.S16)
                CheckBox(CheckBoxState.Partly, {}, Modifier.testTag("disabled"), enabled = false)
            }
        }
        // The white bar sits in the middle of the box, on the box's own fill.
        val small = rule.onNodeWithTag("small")
        // Point (8, 8) lands on the white bar and (3, 3) on the orange fill beside it.
        assertEquals(Color.White, small.pixel(8, 8))
        assertEquals(sigurMainColors.accentOrange, small.pixel(3, 3))
        val disabled = rule.onNodeWithTag("disabled")
        // The disabled box uses the default size, so the bar is checked at (12, 12) and the
        // disabled fill at (5, 5).
        assertEquals(Color.White, disabled.pixel(12, 12))
        assertEquals(sigurMainColors.accentDisabled, disabled.pixel(5, 5))
    }
}
