/*
 * Marks a model for a text field and carries its maximum length.
 */
package com.quasaria.prod.config.model;

public interface ITextModel extends IComponentModel
{
	void setMaxLength(int maxLength);

	int getMaxLength();
}
