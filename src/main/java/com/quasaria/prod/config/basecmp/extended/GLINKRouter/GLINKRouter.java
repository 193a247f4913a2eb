/*
 * Builds the UI component models for a router card's configuration and monitoring fields, each
 * tied to an SNMP-style OID suffix. The constructor uses the inherited put to register every key
 * text with a small integer code. createModel reads that code back from the inherited keyMap, and
 * createModelForCode switches on it to build a text, checkbox or combo model with its label, OID
 * suffix, read-only and non-slot flags, and any card types. Callers reach the one shared factory
 * through getInstance or get. Two combo models draw the same input choice list from
 * addInputChoices.
 */
package com.quasaria.prod.config.basecmp.extended.GLINKRouter;

import com.quasaria.config.ComponentKey;
import com.quasaria.prod.config.QuasariaBaseComponent;
import com.quasaria.prod.config.QuasariaComboItem;
import com.quasaria.prod.config.factory.ProductComponentFactory;
import com.quasaria.prod.config.model.ICheckBoxModel;
import com.quasaria.prod.config.model.IComboModel;
import com.quasaria.prod.config.model.IComponentModel;
import com.quasaria.prod.config.model.ITextModel;

public class GLINKRouter extends ProductComponentFactory
{
	/**
	 * Dotted OID prefix returned by getBaseOID. Every setOID call in createModelForCode passes only
	 * a short dotted suffix such as "4.11.0", so the full identifiers depend on how the inherited
	 * setOID combines that suffix with this base.
	 */
	public static final String BASE_OID = "1.3.6.1.4.1.6827.500.16.";

	/**
	 * Shared factory instance; it stays null until the first getInstance call and is reused by
	 * every later call.
	 */
	private static GLINKRouter INSTANCE;

	/**
	 * The codes 0 to 22 are both the values registered in the constructor and the case labels in
	 * createModelForCode. Each must stay distinct, because duplicate constant case labels in one
	 * switch do not compile. The numbering does not follow the order of the cases or any screen
	 * layout.
	 */
	private static final int Fiber_Output_Start_General_Moniter_TextField = 0;

	private static final int Fiber_Output_Stop_General_Moniter_TextField = 1;

	private static final int faultPresent_laserNotOK_TrapStatus_Faults_CheckBox = 2;

	private static final int Coax_Output_Stop_General_Moniter_TextField = 3;

	private static final int faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox = 4;

	private static final int sendTrap_laserNotOK_TrapEnable_Faults_CheckBox = 5;

	private static final int Coax_Inputs_General_Moniter_TextField = 6;

	private static final int sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox = 7;

	private static final int Input_Type_InputControl_InputControl_ComboBox = 8;

	private static final int Output_OutputControl_OutputControl_ComboBox = 9;

	private static final int Input_Index_General_Moniter_ComboBox = 10;

	private static final int Coax_Outputs_General_Moniter_TextField = 11;

	private static final int Input_Type_Invalid_InputControl_InputControl_ComboBox = 12;

	private static final int CardType_General_Moniter_TextField = 13;

	private static final int Coax_Input_Start_General_Moniter_TextField = 14;

	private static final int Fiber_Input_Start_General_Moniter_TextField = 15;

	private static final int Coax_Output_Start_General_Moniter_TextField = 16;

	private static final int Fiber_Input_Stop_General_Moniter_TextField = 17;

	private static final int Coax_Input_Stop_General_Moniter_TextField = 18;

	private static final int Input_Select_OutputControl_OutputControl_ComboBox = 19;

	private static final int Total_Outputs_General_Moniter_TextField = 20;

	private static final int Fiber_Inputs_General_Moniter_TextField = 21;

	private static final int Fiber_Outputs_General_Moniter_TextField = 22;

	/**
	 * The protected constructor is reached through getInstance, which keeps to a single instance.
	 * A new field needs three edits kept in step: a new code constant, a put here, and a matching
	 * case in createModelForCode. A key registered here with no case makes createModelForCode fall
	 * through and return null.
	 */
	protected GLINKRouter()
	{
		super("extended", "GLINKRouter");

		// Callers look fields up by these key texts, not by the constant names. The texts spell
		// "Monitor" where the constants spell it differently, so the string here is the one that
		// must match what callers pass.
		put("extended.GLINKRouter.Fiber_Output_Start_General_Monitor_TextField",
		    new Integer(Fiber_Output_Start_General_Moniter_TextField));
		put("extended.GLINKRouter.Fiber_Output_Stop_General_Monitor_TextField",
		    new Integer(Fiber_Output_Stop_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.faultPresent_laserNotOK_TrapStatus_Faults_CheckBox",
		    new Integer(
		        faultPresent_laserNotOK_TrapStatus_Faults_CheckBox));
		put("extended.GLINKRouter.Coax_Output_Stop_General_Monitor_TextField",
		    new Integer(Coax_Output_Stop_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox",
		    new Integer(
		        faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox));
		put(
		    "extended.GLINKRouter.sendTrap_laserNotOK_TrapEnable_Faults_CheckBox",
		    new Integer(
		        sendTrap_laserNotOK_TrapEnable_Faults_CheckBox));
		put("extended.GLINKRouter.Coax_Inputs_General_Monitor_TextField",
		    new Integer(Coax_Inputs_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox",
		    new Integer(
		        sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox));
		put("extended.GLINKRouter.Input_Type_InputControl_InputControl_ComboBox",
		    new Integer(Input_Type_InputControl_InputControl_ComboBox));
		put(
		    "extended.GLINKRouter.Output_OutputControl_OutputControl_ComboBox",
		    new Integer(Output_OutputControl_OutputControl_ComboBox));
		put(
		    "extended.GLINKRouter.Input_Index_General_Monitor_ComboBox",
		    new Integer(Input_Index_General_Moniter_ComboBox));
		put("extended.GLINKRouter.Coax_Outputs_General_Monitor_TextField",
		    new Integer(Coax_Outputs_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Input_Type_Invalid_InputControl_InputControl_ComboBox",
		    new Integer(
		        Input_Type_Invalid_InputControl_InputControl_ComboBox));
		put("extended.GLINKRouter.CardType_General_Monitor_TextField",
		    new Integer(CardType_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Coax_Input_Start_General_Monitor_TextField",
		    new Integer(Coax_Input_Start_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Fiber_Input_Start_General_Monitor_TextField",
		    new Integer(Fiber_Input_Start_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Coax_Output_Start_General_Monitor_TextField",
		    new Integer(Coax_Output_Start_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Fiber_Input_Stop_General_Monitor_TextField",
		    new Integer(Fiber_Input_Stop_General_Moniter_TextField));
		put("extended.GLINKRouter.Coax_Input_Stop_General_Monitor_TextField",
		    new Integer(Coax_Input_Stop_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Input_Select_OutputControl_OutputControl_ComboBox",
		    new Integer(
		        Input_Select_OutputControl_OutputControl_ComboBox));
		put("extended.GLINKRouter.Total_Outputs_General_Monitor_TextField",
		    new Integer(Total_Outputs_General_Moniter_TextField));
		put("extended.GLINKRouter.Fiber_Inputs_General_Monitor_TextField",
		    new Integer(Fiber_Inputs_General_Moniter_TextField));
		put(
		    "extended.GLINKRouter.Fiber_Outputs_General_Monitor_TextField",
		    new Integer(Fiber_Outputs_General_Moniter_TextField));
	}

	/**
	 * Creates the factory on the first call and returns that same object afterwards. As a result,
	 * the key registrations made in the constructor run only once.
	 */
	public static ProductComponentFactory getInstance()
	{
		if (INSTANCE == null)
			INSTANCE = new GLINKRouter();

		return INSTANCE;
	}

	/**
	 * Delegates the key text to the inherited create on the shared instance, so every call uses
	 * the registrations made by the single constructor run.
	 */
	public static QuasariaBaseComponent get(final String keyText)
	{
		return getInstance().create(keyText);
	}

	/**
	 * Maps a component key to its model in two steps: look up the integer code, then build by
	 * code. A key with no registered code gives null straight away, before any model is created.
	 * For example, a key registered under code 6 reaches the Coax Inputs case and returns a
	 * read-only text model with a maximum length of 5 and OID suffix "4.3.0".
	 */
	public IComponentModel createModel(final ComponentKey key)
	{
		Integer value = (Integer) this.keyMap.get(key);
		if (value == null)
			return null;

		return createModelForCode(value.intValue(), key);

	}

	/**
	 * A new model is built on every call, so callers do not share model objects.
	 */
	private IComponentModel createModelForCode(final int code,
	    final ComponentKey key)
	{
		switch (code)
		{
			// Thirteen of the fourteen monitor text fields follow this pattern: maximum length 5,
			// read-only and non-slot, with only the label and OID suffix changing. The card type
			// field differs by allowing 12 characters. Across the fourteen text cases, the
			// suffixes cover 4.2.0 through 4.15.0 with one field each.
			case Fiber_Output_Start_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Output Start");
				this.setOID(model, "4.11.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Fiber_Output_Stop_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Output Stop");
				this.setOID(model, "4.12.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			// Fault status checkbox, read-only. In the fault OIDs, the 5.2 branch serves the laser
			// fault and the 5.1 branch the input fault. A fourth component of 3 marks status and 2
			// marks the trap enable, so this one (5.2.1.3.1) pairs with the enable box at
			// 5.2.1.2.1. The same eight card type strings are added to all four fault checkboxes.
			case faultPresent_laserNotOK_TrapStatus_Faults_CheckBox:
			{
				final ICheckBoxModel model = createCheck(key);
				model.setComponentLabel("Laser Not OK");
				this.setOID(model, "5.2.1.3.1");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				model.addCardType("X2412MVP");
				model.addCardType("X3212MVP");
				model.addCardType("X3232-3G-EO");
				model.addCardType("X1616G");
				model.addCardType("X1616G+F");
				model.addCardType("X3232G");
				model.addCardType("X3216G+F");
				model.addCardType("X1616-OO");
				return model;
			}
			// Coax output range end; its start field is at suffix 4.13.0.
			case Coax_Output_Stop_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Output Stop");
				this.setOID(model, "4.14.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			// Read-only input-fault status (5.1.1.3.1); the editable enable for the same fault
			// sits at 5.1.1.2.1.
			case faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox:
			{
				final ICheckBoxModel model = createCheck(key);
				model.setComponentLabel("Input Not Present");
				this.setOID(model, "5.1.1.3.1");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				model.addCardType("X2412MVP");
				model.addCardType("X3212MVP");
				model.addCardType("X3232-3G-EO");
				model.addCardType("X1616G");
				model.addCardType("X1616G+F");
				model.addCardType("X3232G");
				model.addCardType("X3216G+F");
				model.addCardType("X1616-OO");
				return model;
			}
			// Trap-enable checkbox for the laser fault. Unlike the status box, it omits
			// setReadOnly, so it is the editable member of the pair.
			case sendTrap_laserNotOK_TrapEnable_Faults_CheckBox:
			{
				final ICheckBoxModel model = createCheck(key);
				model.setComponentLabel("Laser Not OK");
				this.setOID(model, "5.2.1.2.1");
				model.setNonSlotComponent(true);
				model.addCardType("X2412MVP");
				model.addCardType("X3212MVP");
				model.addCardType("X3232-3G-EO");
				model.addCardType("X1616G");
				model.addCardType("X1616G+F");
				model.addCardType("X3232G");
				model.addCardType("X3216G+F");
				model.addCardType("X1616-OO");
				return model;
			}
			case Coax_Inputs_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Inputs");
				this.setOID(model, "4.3.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			// Editable trap enable for the input fault, paired with the read-only status at
			// 5.1.1.3.1.
			case sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox:
			{
				final ICheckBoxModel model = createCheck(key);
				model.setComponentLabel("Input Not Present");
				this.setOID(model, "5.1.1.2.1");
				model.setNonSlotComponent(true);
				model.addCardType("X2412MVP");
				model.addCardType("X3212MVP");
				model.addCardType("X3232-3G-EO");
				model.addCardType("X1616G");
				model.addCardType("X1616G+F");
				model.addCardType("X3232G");
				model.addCardType("X3216G+F");
				model.addCardType("X1616-OO");
				return model;
			}
			case Input_Type_InputControl_InputControl_ComboBox:
			{
				final IComboModel model = createCombo(key);
				model.addChoice(new QuasariaComboItem("Smpte", new Integer(2)));
				model.addChoice(new QuasariaComboItem("Data", new Integer(3)));
				model.setComponentLabel("Input Type");
				this.setOID(model, "3.2.1.1");
				model.setNCPEnabled(true);
				model.setNonSlotComponent(true);
				model.addCardType("X-3232-EO");
				model.addCardType("X1616-OO");
				return model;
			}
			case Output_OutputControl_OutputControl_ComboBox:
			{
				final IComboModel model = createCombo(key);
				model.addChoice(new QuasariaComboItem("Output 1", new Integer(1)));
				model.addChoice(new QuasariaComboItem("Output 2", new Integer(2)));
				model.addChoice(new QuasariaComboItem("Output 3", new Integer(3)));
				model.addChoice(new QuasariaComboItem("Output 4", new Integer(4)));
				model.addChoice(new QuasariaComboItem("Output 5", new Integer(5)));
				model.addChoice(new QuasariaComboItem("Output 6", new Integer(6)));
				model.addChoice(new QuasariaComboItem("Output 7", new Integer(7)));
				model.addChoice(new QuasariaComboItem("Output 8", new Integer(8)));
				model.addChoice(new QuasariaComboItem("Output 9", new Integer(9)));
				model.addChoice(new QuasariaComboItem("Output 10", new Integer(
				    10)));
				model.addChoice(new QuasariaComboItem("Output 11", new Integer(
				    11)));
				model.addChoice(new QuasariaComboItem("Output 12", new Integer(
				    12)));
				model.addChoice(new QuasariaComboItem("Output 13", new Integer(
				    13)));
				model.addChoice(new QuasariaComboItem("Output 14", new Integer(
				    14)));
				model.addChoice(new QuasariaComboItem("Output 15", new Integer(
				    15)));
				model.addChoice(new QuasariaComboItem("Output 16", new Integer(
				    16)));
				model.addChoice(new QuasariaComboItem("Output 17", new Integer(
				    17)));
				model.addChoice(new QuasariaComboItem("Output 18", new Integer(
				    18)));
				model.addChoice(new QuasariaComboItem("Output 19", new Integer(
				    19)));
				model.addChoice(new QuasariaComboItem("Output 20", new Integer(
				    20)));
				model.addChoice(new QuasariaComboItem("Output 21", new Integer(
				    21)));
				model.addChoice(new QuasariaComboItem("Output 22", new Integer(
				    22)));
				model.addChoice(new QuasariaComboItem("Output 23", new Integer(
				    23)));
				model.addChoice(new QuasariaComboItem("Output 24", new Integer(
				    24)));
				model.addChoice(new QuasariaComboItem("Output 25", new Integer(
				    25)));
				model.addChoice(new QuasariaComboItem("Output 26", new Integer(
				    26)));
				model.addChoice(new QuasariaComboItem("Output 27", new Integer(
				    27)));
				model.addChoice(new QuasariaComboItem("Output 28", new Integer(
				    28)));
				model.addChoice(new QuasariaComboItem("Output 29", new Integer(
				    29)));
				model.addChoice(new QuasariaComboItem("Output 30", new Integer(
				    30)));
				model.addChoice(new QuasariaComboItem("Output 31", new Integer(
				    31)));
				model.addChoice(new QuasariaComboItem("Output 32", new Integer(
				    32)));
				model.setComponentLabel("Output");
				this.setOID(model, "3.1.1.1");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Input_Index_General_Moniter_ComboBox:
			{
				final IComboModel model = createCombo(key);
				addInputChoices(model);
				model.setComponentLabel("Input Index");
				this.setOID(model, "4.1.1.1");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Coax_Outputs_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Outputs");
				this.setOID(model, "4.5.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			// Holds one fixed "N/A" choice (value 1) on the same suffix and card types as the
			// normal Input Type combo. It offers nothing else to select.
			case Input_Type_Invalid_InputControl_InputControl_ComboBox:
			{
				final IComboModel model = createCombo(key);
				model.addChoice(new QuasariaComboItem("N/A", new Integer(1)));
				model.setComponentLabel("Input Type");
				this.setOID(model, "3.2.1.1");
				model.setNCPEnabled(true);
				model.setNonSlotComponent(true);
				model.addCardType("X-3232-EO");
				model.addCardType("X1616-OO");
				return model;
			}
			// The only text field that allows 12 characters rather than 5.
			case CardType_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(12);
				model.setComponentLabel("Card Type");
				this.setOID(model, "4.15.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Coax_Input_Start_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Input Start");
				this.setOID(model, "4.9.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Fiber_Input_Start_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Input Start");
				this.setOID(model, "4.7.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Coax_Output_Start_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Output Start");
				this.setOID(model, "4.13.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Fiber_Input_Stop_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Input Stop");
				this.setOID(model, "4.8.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Coax_Input_Stop_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Coax Input Stop");
				this.setOID(model, "4.10.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Input_Select_OutputControl_OutputControl_ComboBox:
			{
				final IComboModel model = createCombo(key);
				addInputChoices(model);
				model.setComponentLabel("Input Select");
				this.setOID(model, "3.1.1.2");
				model.setNCPEnabled(true);
				model.setNonSlotComponent(true);
				return model;
			}
			case Total_Outputs_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Total Outputs");
				this.setOID(model, "4.6.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Fiber_Inputs_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Inputs");
				this.setOID(model, "4.2.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
			case Fiber_Outputs_General_Moniter_TextField:
			{
				final ITextModel model = createText(key);
				model.setMaxLength(5);
				model.setComponentLabel("Fiber Outputs");
				this.setOID(model, "4.4.0");
				model.setNonSlotComponent(true);
				model.setReadOnly(true);
				return model;
			}
		}
		// Reached for any code without a case above; together with the null return in createModel,
		// this is how an unknown field resolves.
		return null;
	}

	/**
	 * Gives the inherited code access to the prefix shared by every OID suffix set in
	 * createModelForCode.
	 */
	public String getBaseOID()
	{
		return BASE_OID;
	}

	/**
	 * Adds 34 choices in order. "Input 1" to "Input 32" each carry a value equal to their number,
	 * then "Not Used" is 33 and "FPGA Test Pattern" is 34. Both the Input Index and Input Select
	 * combos call this, so editing it changes both lists at once.
	 */
	private void addInputChoices(final IComboModel model)
	{
		model.addChoice(new QuasariaComboItem("Input 1", new Integer(1)));
		model.addChoice(new QuasariaComboItem("Input 2", new Integer(2)));
		model.addChoice(new QuasariaComboItem("Input 3", new Integer(3)));
		model.addChoice(new QuasariaComboItem("Input 4", new Integer(4)));
		model.addChoice(new QuasariaComboItem("Input 5", new Integer(5)));
		model.addChoice(new QuasariaComboItem("Input 6", new Integer(6)));
		model.addChoice(new QuasariaComboItem("Input 7", new Integer(7)));
		model.addChoice(new QuasariaComboItem("Input 8", new Integer(8)));
		model.addChoice(new QuasariaComboItem("Input 9", new Integer(9)));
		model.addChoice(new QuasariaComboItem("Input 10", new Integer(10)));
		model.addChoice(new QuasariaComboItem("Input 11", new Integer(11)));
		model.addChoice(new QuasariaComboItem("Input 12", new Integer(12)));
		model.addChoice(new QuasariaComboItem("Input 13", new Integer(13)));
		model.addChoice(new QuasariaComboItem("Input 14", new Integer(14)));
		model.addChoice(new QuasariaComboItem("Input 15", new Integer(15)));
		model.addChoice(new QuasariaComboItem("Input 16", new Integer(16)));
		model.addChoice(new QuasariaComboItem("Input 17", new Integer(17)));
		model.addChoice(new QuasariaComboItem("Input 18", new Integer(18)));
		model.addChoice(new QuasariaComboItem("Input 19", new Integer(19)));
		model.addChoice(new QuasariaComboItem("Input 20", new Integer(20)));
		model.addChoice(new QuasariaComboItem("Input 21", new Integer(21)));
		model.addChoice(new QuasariaComboItem("Input 22", new Integer(22)));
		model.addChoice(new QuasariaComboItem("Input 23", new Integer(23)));
		model.addChoice(new QuasariaComboItem("Input 24", new Integer(24)));
		model.addChoice(new QuasariaComboItem("Input 25", new Integer(25)));
		model.addChoice(new QuasariaComboItem("Input 26", new Integer(26)));
		model.addChoice(new QuasariaComboItem("Input 27", new Integer(27)));
		model.addChoice(new QuasariaComboItem("Input 28", new Integer(28)));
		model.addChoice(new QuasariaComboItem("Input 29", new Integer(29)));
		model.addChoice(new QuasariaComboItem("Input 30", new Integer(30)));
		model.addChoice(new QuasariaComboItem("Input 31", new Integer(31)));
		model.addChoice(new QuasariaComboItem("Input 32", new Integer(32)));
		// These two entries come after the 32 numbered inputs, so they keep the values 33 and 34
		// directly above the highest input number.
		model.addChoice(new QuasariaComboItem("Not Used", new Integer(33)));
		model.addChoice(new QuasariaComboItem("FPGA Test Pattern", new Integer(
		    34)));
	}
}
