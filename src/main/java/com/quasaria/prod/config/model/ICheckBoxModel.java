/*
 * Marks a model for ProductComponentFactory.create to build into a check box.
 */
package com.quasaria.prod.config.model;

public interface ICheckBoxModel extends IComponentModel
{
}
