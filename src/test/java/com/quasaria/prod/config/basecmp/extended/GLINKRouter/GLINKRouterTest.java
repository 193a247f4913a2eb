/*
 * Checks that GLINKRouter.get turns a prefixed key into a text field, check box or combo box with
 * the expected label, OID, access and items, and returns null for a key it does not know.
 */
package com.quasaria.prod.config.basecmp.extended.GLINKRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.QuasariaComboItem;
import com.quasaria.prod.config.QuasariaTextFieldComponent;

import org.junit.Test;

public class GLINKRouterTest
{
	/**
	 * Every lookup key starts with this prefix, so tests join it to the component name.
	 */
	private static final String KEY = "extended.GLINKRouter.";

	@Test
	public void getBuildsEachKindFromItsModel()
	{
		QuasariaTextFieldComponent cardType = (QuasariaTextFieldComponent) GLINKRouter.get(KEY + "CardType_General_Monitor_TextField");
		assertEquals("Card Type", cardType.getComponentLabel());
		assertEquals("1.3.6.1.4.1.6827.500.16.4.15.0", cardType.getOID());
		assertTrue(cardType.isReadOnly());
		assertFalse(cardType.isEnabled());
		cardType.setText("X1616G+F-LONGNAME");
		// The 17-character input comes back as its first 12 characters, so the field keeps at most
		// 12.
		assertEquals("X1616G+F-LON", cardType.getText());

		QuasariaCheckBoxComponent enable = (QuasariaCheckBoxComponent) GLINKRouter.get(KEY + "sendTrap_laserNotOK_TrapEnable_Faults_CheckBox");
		assertEquals("Laser Not OK", enable.getComponentLabel());
		assertEquals("1.3.6.1.4.1.6827.500.16.5.2.1.2.1", enable.getOID());
		assertFalse(enable.isReadOnly());
		// The check box applies to the X1616G card but not to X-3232-EO.
		assertTrue(enable.isComponentValidForCardType("X1616G"));
		assertFalse(enable.isComponentValidForCardType("X-3232-EO"));

		QuasariaComboBoxComponent select = (QuasariaComboBoxComponent) GLINKRouter.get(KEY + "Input_Select_OutputControl_OutputControl_ComboBox");
		// With 34 items, index 33 is the last, the FPGA test pattern.
		assertEquals(34, select.getItemCount());
		assertEquals("FPGA Test Pattern", select.getItemAt(33).toString());
		QuasariaComboBoxComponent output = (QuasariaComboBoxComponent) GLINKRouter.get(KEY + "Output_OutputControl_OutputControl_ComboBox");
		assertEquals("1.3.6.1.4.1.6827.500.16.3.1.1.1", output.getOID());
		QuasariaComboBoxComponent type = (QuasariaComboBoxComponent) GLINKRouter.get(KEY + "Input_Type_InputControl_InputControl_ComboBox");
		assertEquals("Smpte", type.getItemAt(0).toString());
		// The second item carries value 3, so an item's value need not equal its position.
		assertEquals(Integer.valueOf(3), ((QuasariaComboItem) type.getItemAt(1)).getValue());
		assertEquals("1.3.6.1.4.1.6827.500.16.3.2.1.1", type.getOID());
	}

	@Test
	public void unknownKeyGivesNull()
	{
		// A name close to a real key still counts as unknown.
		assertNull(GLINKRouter.get(KEY + "Card_Type_TextField"));
	}
}
