package com.quasaria.prod.config.model;

import java.util.List;

/** What a factory sets on every component model, and what the component reads back. */
public interface IComponentModel
{
	void setComponentLabel(String label);

	String getComponentLabel();

	void setOID(String oid);

	String getOID();

	void setReadOnly(boolean readOnly);

	boolean isReadOnly();

	void setNonSlotComponent(boolean nonSlot);

	/** Restricts the component to the named card types; with none added it suits every card. */
	void addCardType(String cardType);

	List getCardTypes();
}
