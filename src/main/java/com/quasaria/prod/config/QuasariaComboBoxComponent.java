package com.quasaria.prod.config;

import com.quasaria.prod.config.model.IComboModel;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;

/** A combo box of the model's choices; the agent holds the chosen item's value. */
public class QuasariaComboBoxComponent extends JComboBox implements QuasariaBaseComponent
{
	private final ComponentState state;

	public QuasariaComboBoxComponent(final IComboModel model)
	{
		super(model.getChoices().toArray());
		state = new ComponentState(model);
		setSelectedIndex(-1);
		addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED)
				valueChanged();
		});
	}

	public ComponentState getComponentState()
	{
		return state;
	}

	public Object getValue()
	{
		final QuasariaComboItem item = (QuasariaComboItem) getSelectedItem();
		return item == null ? null : item.getValue();
	}

	/** Selects the item with the agent's value, or none when no item has it. */
	public void showValue(final String value)
	{
		setSelectedIndex(-1);
		for (int i = 0; i < getItemCount(); i++)
			if (((QuasariaComboItem) getItemAt(i)).getValue().toString().equals(value))
				setSelectedIndex(i);
	}
}
