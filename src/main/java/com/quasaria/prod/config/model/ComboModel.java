/*
 * A component model holding combo choices in the order added; QuasariaComboBoxComponent copies
 * them into its items when built, so later additions do not appear there.
 */
package com.quasaria.prod.config.model;

import com.quasaria.config.ComponentKey;
import com.quasaria.prod.config.QuasariaComboItem;

import java.util.ArrayList;
import java.util.List;

public class ComboModel extends ComponentModel implements IComboModel
{
	private final List choices = new ArrayList();

	private boolean ncpEnabled;

	public ComboModel(final ComponentKey key)
	{
		super(key);
	}

	public void addChoice(final QuasariaComboItem choice)
	{
		choices.add(choice);
	}

	public List getChoices()
	{
		return choices;
	}

	public void setNCPEnabled(final boolean enabled)
	{
		ncpEnabled = enabled;
	}
}
