/*
 * Holds what a factory sets on a component: label, OID, read-only flag and card types.
 */
package com.quasaria.prod.config.model;

import com.quasaria.config.ComponentKey;

import java.util.ArrayList;
import java.util.List;

/** The state every model holds; the label is the key text until a factory sets one. */
public class ComponentModel implements IComponentModel
{
	private String label, oid;

	private boolean readOnly, nonSlot;

	private final List cardTypes = new ArrayList();

	public ComponentModel(final ComponentKey key)
	{
		label = key.toString();
	}

	public void setComponentLabel(final String label)
	{
		this.label = label;
	}

	public String getComponentLabel()
	{
		return label;
	}

	/**
	 * Set this before the component is built: ComponentState copies the OID once, so a later
	 * change here does not reach the component.
	 */
	public void setOID(final String oid)
	{
		this.oid = oid;
	}

	public String getOID()
	{
		return oid;
	}

	public void setReadOnly(final boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setNonSlotComponent(final boolean nonSlot)
	{
		this.nonSlot = nonSlot;
	}

	public void addCardType(final String cardType)
	{
		cardTypes.add(cardType);
	}

	/**
	 * The list itself is returned, so isComponentValidForCardType sees card types added after the
	 * component is built.
	 */
	public List getCardTypes()
	{
		return cardTypes;
	}
}
