/*
 * A plain component model that ProductComponentFactory.create builds into a check box.
 */
package com.quasaria.prod.config.model;

import com.quasaria.config.ComponentKey;

public class CheckBoxModel extends ComponentModel implements ICheckBoxModel
{
	public CheckBoxModel(final ComponentKey key)
	{
		super(key);
	}
}
