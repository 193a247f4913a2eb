/*
 * A check box tied to an SNMP truth value: getValue sends 1 or 2 as an Integer, and showValue
 * checks the box only for the text "1", so null, "2" or any other text leaves it unchecked.
 */
package com.quasaria.prod.config;

import com.quasaria.prod.config.model.ICheckBoxModel;

import javax.swing.JCheckBox;

/** A check box whose agent value is an SNMP truth value: 1 checked, 2 not. */
public class QuasariaCheckBoxComponent extends JCheckBox implements QuasariaBaseComponent
{
	private static final Integer TRUE = Integer.valueOf(1), FALSE = Integer.valueOf(2);

	private final ComponentState state;

	public QuasariaCheckBoxComponent(final ICheckBoxModel model)
	{
		state = new ComponentState(model);
		// This fires on every change of selection, setSelected from showValue included;
		// valueChanged skips those through the loading flag.
		addItemListener(e -> valueChanged());
	}

	public ComponentState getComponentState()
	{
		return state;
	}

	public Object getValue()
	{
		return isSelected() ? TRUE : FALSE;
	}

	public void showValue(final String value)
	{
		setSelected(TRUE.toString().equals(value));
	}
}
