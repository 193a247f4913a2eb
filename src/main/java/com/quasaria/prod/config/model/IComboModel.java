/*
 * Marks a model for a combo box and holds its choices, each a QuasariaComboItem.
 */
package com.quasaria.prod.config.model;

import com.quasaria.prod.config.QuasariaComboItem;

import java.util.List;

public interface IComboModel extends IComponentModel
{
	void addChoice(QuasariaComboItem choice);

	List getChoices();

	void setNCPEnabled(boolean enabled);
}
