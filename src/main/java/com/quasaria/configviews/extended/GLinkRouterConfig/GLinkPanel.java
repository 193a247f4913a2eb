/*
 * Builds a Swing panel that shows a router card's input rows, crosspoint grid and output trap row,
 * sized from port counts read over SNMP. The constructor gets a connected manager, reads the card
 * name, runs initGUI with that manager and then disconnects it, so every agent read used for
 * layout happens during construction. initGUI sizes the grids from the fiber and coax counts. It
 * hands input rows and output labels to two helpers that share index fields to keep numbering
 * continuous across both groups. The other methods flatten the built component tree through
 * getAllExtendedComponents to report dirty components, toggle editing, attach a dynamic-set
 * manager and clear components.
 */
package com.quasaria.configviews.extended.GLinkRouterConfig;

import com.quasaria.config.extended.QuasariaExtendedTrapPanel;
import com.quasaria.config.extended.ExtendedLabelComponent;
import com.quasaria.config.extended.IExtendedConfig;
import com.quasaria.config.extended.IExtendedConfigInfo;
import com.quasaria.config.extended.IExtendedConfigListener;
import com.quasaria.config.extended.LaunchExtendedComponent;
import com.quasaria.config.interfaces.IExtendedBaseComponent;
import com.quasaria.prod.config.QuasariaBaseComponent;
import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.config.QuasariaDynamicSetComponent;
import com.quasaria.prod.config.QuasariaMultiProductPanel;
import com.quasaria.prod.config.QuasariaPanel;
import com.quasaria.prod.config.QuasariaRadioGroupComponent;
import com.quasaria.prod.config.QuasariaTextFieldComponent;
import com.quasaria.prod.config.basecmp.extended.GLINKRouter.GLINKRouter;
import com.quasaria.prod.snmpmanager.AgentManager;
import com.quasaria.prod.snmpmanager.SnmpListener;
import com.quasaria.prod.snmpmanager.SnmpManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Serves as an extended-config view for its host and as a listener for SNMP set results from the
 * manager that enableDynamicSet creates; layout objects and port counters are kept as fields so
 * initGUI and its helpers can share them.
 */
public class GLinkPanel extends QuasariaMultiProductPanel
		implements
			IExtendedConfig,
			SnmpListener {



	/**
	 * Grid layouts are fields so initGUI can set rows and columns after the panels that use them
	 * are built and sized.
	 */
	GridLayout gridLayout1 = new GridLayout();
	GridLayout gridLayoutWest = new GridLayout();
	GridLayout gridLayoutCenter = new GridLayout();
	GridLayout gridLayoutSouthWest = new GridLayout();
	GridLayout gridLayoutSouthCenter = new GridLayout();
	GridLayout gridLayoutSouthSouth = new GridLayout();
	
	/**
	 * Each text field is looked up by key through GLINKRouter.get and used mainly for its OID and
	 * label: initGUI reads port counts and start numbers from the agent at these OIDs, and only
	 * the card-type field is placed on screen.
	 */
	QuasariaTextFieldComponent fiber_Output_Start_General_Monitor_GLINKRouter_TextField= 
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Output_Start_General_Monitor_TextField");	
	
	QuasariaTextFieldComponent fiber_Output_Stop_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Output_Stop_General_Monitor_TextField");
	
	QuasariaTextFieldComponent fiber_Outputs_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Outputs_General_Monitor_TextField");
	
	QuasariaTextFieldComponent fiber_Inputs_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Inputs_General_Monitor_TextField");

	QuasariaTextFieldComponent fiber_Input_Start_General_Monitor_GLINKRouter_TextField= 	
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Input_Start_General_Monitor_TextField");
	
	QuasariaTextFieldComponent fiber_Input_Stop_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Fiber_Input_Stop_General_Monitor_TextField");
	
	QuasariaTextFieldComponent coax_Input_Start_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Input_Start_General_Monitor_TextField");

	QuasariaTextFieldComponent coax_Input_Stop_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Input_Stop_General_Monitor_TextField");
	
	QuasariaTextFieldComponent coax_Inputs_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Inputs_General_Monitor_TextField");
	
	QuasariaTextFieldComponent coax_Output_Start_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Output_Start_General_Monitor_TextField");

	QuasariaTextFieldComponent coax_Output_Stop_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Output_Stop_General_Monitor_TextField");
	
	QuasariaTextFieldComponent coax_Outputs_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Coax_Outputs_General_Monitor_TextField");
	
	QuasariaTextFieldComponent total_Outputs_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.Total_Outputs_General_Monitor_TextField");
	
	QuasariaTextFieldComponent cardType_General_Monitor_GLINKRouter_TextField=
		(QuasariaTextFieldComponent) GLINKRouter.get("extended.GLINKRouter.CardType_General_Monitor_TextField");
	
	/**
	 * Trap check boxes are looked up again and given a per-port OID suffix for every port row, so
	 * after building these fields refer to the last port's components.
	 */
	QuasariaCheckBoxComponent SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox=
		(QuasariaCheckBoxComponent)GLINKRouter.get("extended.GLINKRouter.sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox");
	
	QuasariaCheckBoxComponent SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox=
		(QuasariaCheckBoxComponent)GLINKRouter.get("extended.GLINKRouter.sendTrap_laserNotOK_TrapEnable_Faults_CheckBox");
	
	QuasariaCheckBoxComponent FaultPresent_inputNotPresent_TrapStatus_Faults_GLINKRouter_CheckBox=
		(QuasariaCheckBoxComponent) GLINKRouter.get("extended.GLINKRouter.faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox");
	
	QuasariaCheckBoxComponent FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox=
		(QuasariaCheckBoxComponent) GLINKRouter.get("extended.GLINKRouter.faultPresent_laserNotOK_TrapStatus_Faults_CheckBox");


		
	/**
	 * The input-type combos are handled per row like the trap check boxes; the output-control
	 * combo is never shown, and only its OID and label seed the crosspoint labels.
	 */
	QuasariaComboBoxComponent input_Type_InputControl_InputControl_GLINKRouter_ComboBox = 
		(QuasariaComboBoxComponent) GLINKRouter.get("extended.GLINKRouter.Input_Type_InputControl_InputControl_ComboBox");
	
	QuasariaComboBoxComponent input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox = 
		(QuasariaComboBoxComponent) GLINKRouter.get("extended.GLINKRouter.Input_Type_Invalid_InputControl_InputControl_ComboBox");
	
	QuasariaComboBoxComponent input_Select_OutputControl_OutputControl_GLINKRouter_ComboBox = 
		(QuasariaComboBoxComponent) GLINKRouter.get("extended.GLINKRouter.Input_Select_OutputControl_OutputControl_ComboBox");


	/**
	 * West holds the input rows, centarPanel the crosspoint grid, and south the status row, output
	 * labels and card type; northPanel and southSouthPanel are created in initGUI.
	 */
	JPanel westPanel = new JPanel();
	JPanel centarPanel = new JPanel();
	JPanel southPanel = new JPanel();
	JPanel northPanel;
	JPanel eastPanel = new JPanel();
	JPanel southWestPanel = new JPanel();
	JPanel southCenterPanel = new JPanel();
	JPanel southeastPanel = new JPanel();
	JPanel southSouthPanel;
	JTextField cardTypeTextField;
	
	/**
	 * Selection list handed to each crosspoint launcher; after each launcher is built the field is
	 * replaced by that launcher's selected-component list, so the crosspoints pass one list along.
	 */
	private Vector selectedLabels= new Vector();


	/**
	 * numoutputs is fiber plus coax outputs and numtotal fiber plus coax inputs, both set in
	 * initGUI; iIndex and iOutputIndex carry numbering from the first helper call to the second.
	 */
	private int numoutputs = 0, iIndex = 0, iOutputIndex = 0, numtotal = 0;
	/**
	 * Read from the agent in the constructor; it stays null for a virtual view or when no manager
	 * was obtained, and the layout code compares it with one card name to pick plain check boxes
	 * or trap panels.
	 */
	private String cardName = null;

	private JLabel infoLabel;
	private JLabel descriptionLabel;

	private static final String INPUTS_INFO = "Inputs ";
	private static final String TRAP_ENABLE_INFO = "      Status ";
	private static final String INPUT_TYPE_INFO = "     Type";


    /**
     * Set true once the constructor reaches initGUI, whether or not a manager was obtained;
     * isViewValid returns it.
     */
    private boolean mbValidExtendedConfigView = false;
    
	/**
	 * Owned by dynamic-set mode: created and connected in enableDynamicSet(true), disconnected and
	 * nulled when dynamic set is turned off.
	 */
	private SnmpManager dynamicManager;

	private Logger logger;

    private IExtendedConfigInfo extendedConfigInfo;

	/**
	 * Vector.add keeps duplicates, so a listener added twice is stored twice.
	 */
	private Vector extendedConfigListeners = new Vector();
    
	public GLinkPanel(IExtendedConfigInfo snmpExtendedConfigInfo) {
		
        extendedConfigInfo = snmpExtendedConfigInfo;
        mbValidExtendedConfigView = false;
        logger = Logger.getLogger(GLinkPanel.class.getName());
		
		if(logger == null)
		{
			System.out.println(GLinkPanel.class.getName() + " unable to initialize logger");
		}
		
		// m stays null for a virtual view or when no connected manager exists; initGUI guards its
		// agent reads on m being non-null.
		SnmpManager m = null;
		
		if(!extendedConfigInfo.isVirtual())
		{
			m= AgentManager.getConnectedManager(extendedConfigInfo.getHostIp(), extendedConfigInfo.getSnmpCommunityStringsManager());
	
			if (m == null)
			{
				logger.log(Level.SEVERE, "unable to retrieve snmp manager for extended view "+extendedConfigInfo.getHostIp());
			}
			else
			{
				// The card type is read once at the card-type field's OID; the false argument is
				// passed at every agent read in this view.
				cardName=(String)m.get(this.cardType_General_Monitor_GLINKRouter_TextField.getOID().toString(),false);
			}
		}
        
        mbValidExtendedConfigView = true;
        
		// initGUI must run while m is still connected, because it reads every port count and
		// crosspoint value through m.
		initGUI(m);

        // The manager is released right after layout; later sets go only through the separate
        // dynamic-set manager.
        if(m != null)
        {
        	m.disconnect();
        	m = null;
        }
    }
    


	public boolean isViewValid()
	{
		return mbValidExtendedConfigView;
	}

    public void performRefresh(boolean b, boolean bRefreshValuesFromAgent) {
   
    	if(!extendedConfigInfo.isVirtual())
    	{
    		// Each base component shows the agent's value at its OID and is clean again.
    		SnmpManager m = bRefreshValuesFromAgent ? connectedManager() : null;
    		if (m == null)
    		{
    			return;
    		}
    		Vector extendedComps = getAllExtendedComponents();
    		for (int i = 0; i < extendedComps.size(); i++)
    		{
    			if (extendedComps.get(i) instanceof QuasariaBaseComponent)
    			{
    				QuasariaBaseComponent comp = (QuasariaBaseComponent) extendedComps.get(i);
    				comp.setValue((String) m.get(comp.getOID(), false));
    			}
    		}
    		m.disconnect();
    	}
    }
    
    public void setAutoRefresh(boolean b) {
    }

    public void performApply(){
		if(!extendedConfigInfo.isVirtual())
		{
			// Every dirty base component is set on the agent; one the agent took shows the value
			// it now holds and is clean again.
			Vector dirtyComps = getDirtyComponents();
			SnmpManager m = dirtyComps.isEmpty() ? null : connectedManager();
			if (m == null)
			{
				return;
			}
			for (int i = 0; i < dirtyComps.size(); i++)
			{
				if (dirtyComps.get(i) instanceof QuasariaBaseComponent)
				{
					QuasariaBaseComponent comp = (QuasariaBaseComponent) dirtyComps.get(i);
					if (m.set(comp.getOID(), comp.getValue(), -1, 1))
					{
						comp.setValue(String.valueOf(comp.getValue()));
					}
				}
			}
			m.disconnect();
    	}
    }

	private SnmpManager connectedManager()
	{
		SnmpManager m = AgentManager.getConnectedManager(extendedConfigInfo.getHostIp(), extendedConfigInfo.getSnmpCommunityStringsManager());
		if (m == null)
		{
			logger.log(Level.SEVERE, "unable to retrieve snmp manager for extended view "+extendedConfigInfo.getHostIp());
		}
		return m;
	}

    public void performCancelRequest() {
    }

	/* (non-Javadoc)
	 * @see com.quasaria.config.extended.IExtendedConfig#getDirtyComponents()
	 */
	public Vector getDirtyComponents() {
		// Keeps tree order and skips components of any other type.
		Vector vDirtyComponents = new Vector();
		Vector extendedComps = getAllExtendedComponents();
		// to get all the dirty bits per extended view, we want this to also
		// include all Quasaria components and extended components so it encapsulates
		// all of the components
		for (int i = 0;i < extendedComps.size(); i++)
		{
			// The base-component test comes first, so a component of both kinds is checked through
			// the base type only.
			if (extendedComps.get(i) instanceof QuasariaBaseComponent)
			{
				// if quasaria base component then check it like we do in parent snmp panel
				if (((QuasariaBaseComponent) extendedComps.get(i)).isDirty())
				{
					vDirtyComponents.add((extendedComps.get(i)));
				}
			}
			else if (extendedComps.get(i) instanceof IExtendedBaseComponent)
			{
				if (((IExtendedBaseComponent)extendedComps.get(i)).isDirty())
				{
					vDirtyComponents.add((extendedComps.get(i)));
				}
			}	
		}
		return vDirtyComponents;
	}
	
	public void enableDynamicSet(boolean b)
	{
		QuasariaDynamicSetComponent currentComp = null;
		String hostIp = extendedConfigInfo.getHostIp();
		
		// Only a non-virtual view gets a live manager; a virtual view called with b true falls
		// into the else branch and just drops any existing manager.
		if(b && !extendedConfigInfo.isVirtual())
		{
			logger.log(Level.INFO, "enabling dynamic apply so intializing a snmp manager");
			
			dynamicManager = new SnmpManager();
			
			dynamicManager.enableDynamicApply();
			
			// Connects on the standard SNMP port 161; the panel registers as listener only after a
			// successful connect, so dataSet and dataSetError report on this manager's sets.
			if (dynamicManager.connect(hostIp, AgentManager.SNMP_PORT, extendedConfigInfo.getSnmpCommunityStringsManager()))
			{
				dynamicManager.addListener(this);
			}
			
			else
			{
				logger.log(Level.SEVERE, "unable to create snmp manager for ip "+hostIp);
				// On failure the method returns before touching any component, so components keep
				// their previous dynamic-set state and dynamicManager still holds the unconnected
				// manager.
				return;
			}
			
		}
		else if (dynamicManager != null)
		{
			dynamicManager.disconnect();
			dynamicManager = null;
		}

		// Every dynamic-set component in the tree gets the flag and the current manager, which is
		// null when dynamic set is being turned off; extended ones also pass the manager to their
		// launch component.
		Vector extendedComps = getAllExtendedComponents();
		for (int i = 0;i < extendedComps.size(); i++)
		{
			currentComp = null;
			//if is dynamic set variable present.
			if (extendedComps.get(i) instanceof QuasariaDynamicSetComponent)
			{
				currentComp = (QuasariaDynamicSetComponent) extendedComps.get(i);
			}
			
			if (currentComp != null)
			{
				logger.log(Level.INFO, "Setting enabled state on component ");
				// send the dynamic manager couldd be null..
				currentComp.enableDynamicSet(b);
				currentComp.setDynamicSetProps(dynamicManager, -1, 0);
				if (currentComp instanceof IExtendedBaseComponent)
				{
					((IExtendedBaseComponent)currentComp).
							getLaunchExtendedComponent().setSnmpManager(dynamicManager);
				}
			}
		}
	}
	
	/**
	 * Enables the writable components when auto refresh is off and disables them
	 * when it is on; dependent components are left as they are.
	 */
	public void updateExtendedConfigViewComponents(boolean bRefresh)
	{
		Vector vDependentComps = new Vector();
		Vector extendedComps = getAllExtendedComponents();
		QuasariaBaseComponent eComp = null;
		// Both stay null here, so the software-version and hardware-build checks below never
		// exclude a component; only read-only state and the resolved card name can.
		String swVersion = null, hardwareBuild = null;
		// A null resolved name makes every component count as valid for the card type.
		String resolvedCardName = extendedConfigInfo.getResolvedAgentName();
		
		// A virtual view leaves every component untouched.
		if(!extendedConfigInfo.isVirtual())
		{
			
			// Base components get auto refresh set and, if eligible, are enabled when bRefresh is
			// false; extended components skip all checks and are simply enabled or disabled.
			for (int i = 0; i < extendedComps.size(); i++)
			{
				// ok just call setEnabled on them
				if (extendedComps.get(i) instanceof QuasariaBaseComponent)
				{
					eComp = (QuasariaBaseComponent) extendedComps.get(i);
					eComp.setAutoRefresh(bRefresh);
					// A dependent component added here is matched at once by the contains test
					// below, so with auto refresh off setEnabled is never called for it.
					if (eComp.isDependent() && !bRefresh)
					{
						vDependentComps.addElement(eComp);
					}
					
					// Skipped components still had setAutoRefresh applied above; only their
					// enabled state is left alone. Example: a writable component with
					// resolvedCardName null fails all four tests, so it is toggled.
					if (eComp.isReadOnly()
						|| !((resolvedCardName != null && eComp.isComponentValidForCardType(resolvedCardName)) || resolvedCardName == null)
						|| !((swVersion != null && eComp.isComponentValidForSoftwareVersion(swVersion)) || swVersion == null)
						|| !((hardwareBuild != null && eComp.isComponentValidForHardwareBuild(hardwareBuild)) || hardwareBuild == null))
					{
						continue;
					}
		
					if (!vDependentComps.contains(eComp))
					{
						((JComponent)eComp).setEnabled(!bRefresh);
						if (eComp instanceof QuasariaRadioGroupComponent)
						{
							// need to call special method to enable all the buttons
							QuasariaPanel.enableRadioGroupButtons((QuasariaRadioGroupComponent)eComp, !bRefresh);
						}
					}
					
				}
				else if (extendedComps.get(i) instanceof IExtendedBaseComponent)
				{
					((JComponent) extendedComps.get(i)).setEnabled(!bRefresh);
				}
			}
		}
	}
	
		/**
		 * Builds the whole layout in one pass: header, input rows, crosspoint grid, then the
		 * status row with output labels and card type. Each count comes from the agent through m,
		 * and parseInt needs each reply to be a decimal string, otherwise NumberFormatException
		 * stops construction.
		 */
		public void initGUI(SnmpManager m) {

		this.setLayout(new BorderLayout(0,0));
		this.setName("GLINK ROUTER Control Panel");
		this.setMinimumSize(new Dimension(150,150));
		
		descriptionLabel=new JLabel();
		descriptionLabel.setFont(new Font("Dialog", Font.BOLD, 11));
		descriptionLabel.setText(this.getName());
		
		infoLabel=new JLabel();
		infoLabel.setFont(new Font("Dialog", Font.BOLD, 11));
		// The header text is spaced to sit over the three west columns: label, trap control and
		// type combo.
		infoLabel.setText("Inputs       Status      Type");
		
		northPanel = new JPanel();
		
		// Two rows: the panel title, then the column header.
		northPanel.setLayout(new GridLayout(2,1));
		
		northPanel.add(descriptionLabel);
		northPanel.add(infoLabel);
		
		// Rows and columns are set later, once the input totals are known.
		westPanel.setLayout(gridLayoutWest);
		westPanel.setName("West");
		
		southPanel.setLayout(new BorderLayout(0,0));
		
		southWestPanel.setLayout(gridLayoutSouthWest);
		
		southCenterPanel.setLayout(gridLayoutSouthCenter);
		
		southPanel.add(southWestPanel, BorderLayout.WEST);
		southPanel.add(southCenterPanel, BorderLayout.CENTER);
		
		southSouthPanel=new JPanel();
		southSouthPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
		
		southPanel.add(southSouthPanel,BorderLayout.SOUTH);
		
		final JLabel jCardLabel = new JLabel();
		southSouthPanel.add(jCardLabel);
		jCardLabel.setText("Card Type  ");
		jCardLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
		
		cardTypeTextField= new JTextField();
		// The card-type component is styled as a grey read-only box, and disabled text is kept
		// black so it stays legible when the panel disables it.
		southSouthPanel.add(cardType_General_Monitor_GLINKRouter_TextField);
		cardType_General_Monitor_GLINKRouter_TextField.setBackground(Color.lightGray);
		cardType_General_Monitor_GLINKRouter_TextField.setDisabledTextColor(Color.black);
		cardType_General_Monitor_GLINKRouter_TextField.setHorizontalAlignment(SwingConstants.CENTER);
		cardType_General_Monitor_GLINKRouter_TextField.setPreferredSize(new Dimension(120,14));
		cardType_General_Monitor_GLINKRouter_TextField.setFont(new Font("Dialog", Font.PLAIN, 10));
		
		final JLabel updateRefreshLabel = new JLabel();
		updateRefreshLabel.setText("    Update/Refresh  ");
		updateRefreshLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
		
		JTextField updateRefreshTextField = new JTextField();
		updateRefreshTextField.setPreferredSize(new Dimension(120,14));
		
		
		this.add(westPanel, BorderLayout.WEST);
		this.add(southPanel, BorderLayout.SOUTH);
		this.add(northPanel, BorderLayout.NORTH);

		centarPanel = new JPanel();
		centarPanel.setLayout(gridLayoutCenter);
		this.add(centarPanel, BorderLayout.CENTER);
		
		String fiberInputs = "0";
		if (m != null)
		{
			// Fiber and coax input counts give numtotal, the number of input rows; each row holds
			// three cells, hence three columns.
			fiberInputs = (String)m.get(this.fiber_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false);
		}
		fiberInputs.trim();
		int iFiberInputs=Integer.parseInt(fiberInputs);
		
		String coaxInputs ="0";
		if (m != null)
		{
			coaxInputs = (String)m.get(this.coax_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false);
		}
		coaxInputs.trim();
		int iCoaxInputs=Integer.parseInt(coaxInputs);

		// Example: 8 fiber and 4 coax inputs give numtotal 12 and a 12 by 3 west grid, matching
		// the 36 cells the two addInputTextField calls add.
		numtotal=	iFiberInputs+iCoaxInputs;

		gridLayoutWest.setColumns(3);
		gridLayoutWest.setRows(numtotal);  
		
		// Numbering runs on across both groups through iIndex; the isFiber flag follows the group,
		// true for fiber, whichever group goes first.
		if (m != null)
		{
			// the group whose numbering starts first is added first
			if(Integer.parseInt((String)m.get(this.fiber_Input_Start_General_Monitor_GLINKRouter_TextField.getOID().toString(),false))<Integer.parseInt((String)m.get(this.coax_Input_Start_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
			{
				this.addInputTextField(Integer.parseInt((String)m.get(this.fiber_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),fiber_Inputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),true);
				this.addInputTextField(Integer.parseInt((String)m.get(this.coax_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),coax_Inputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),false);
			}
			else
			{
				this.addInputTextField(Integer.parseInt((String)m.get(this.coax_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),coax_Inputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),false);
				this.addInputTextField(Integer.parseInt((String)m.get(this.fiber_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),fiber_Inputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),true);
			}
		}
	
		// One label per row, lining up with the two rows of the south-center grid beside it.
		gridLayoutSouthWest.setColumns(1);
		gridLayoutSouthWest.setRows(2);
		
		JLabel jSWestLabel = new JLabel();
		JLabel jSWestLabel1 = new JLabel();
		JLabel jSWestLabel2 = new JLabel();
		
		jSWestLabel.setFont(new Font("Dialog", Font.BOLD, 11));
		jSWestLabel1.setFont(new Font("Dialog", Font.BOLD, 11));
		jSWestLabel2.setFont(new Font("Dialog", Font.BOLD, 11));
		jSWestLabel.setPreferredSize(new Dimension(144,1));
		jSWestLabel1.setPreferredSize(new Dimension(144,1));
		jSWestLabel2.setPreferredSize(new Dimension(143,1));
		
		jSWestLabel.setText("                               Status ");
		jSWestLabel1.setText("                               Outputs ");
		
		southWestPanel.add(jSWestLabel);						
		
		southWestPanel.add(jSWestLabel1);						
		
		//south Panel starts here...
		
		int inputscnt=0;
		if(m != null)
		{
			int totalports=(Integer.parseInt((String)m.get(this.fiber_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
							 + (Integer.parseInt((String)m.get(this.fiber_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
							 + (Integer.parseInt((String)m.get(this.coax_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
							 + (Integer.parseInt((String)m.get(this.coax_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)));

			// numoutputs and inputscnt size the crosspoint grid: inputscnt rows by numoutputs
			// columns.
			numoutputs=(Integer.parseInt((String)m.get(this.fiber_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
					+ (Integer.parseInt((String)m.get(this.coax_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)));

			inputscnt=(Integer.parseInt((String)m.get(this.fiber_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
					+(Integer.parseInt((String)m.get(this.coax_Inputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)));
		}
		
                            // inputsrsltcnt starts at 1 and outputsrsltcnt at 0 so the first step
                            // yields input 1, output 1.
                            int inputsrsltcnt=1, outputsrsltcnt=0;
                           
                            // Base OID for crosspoint values; each crosspoint's OID is this plus a
                            // dot and its output number.
                            String inputSelectOID = input_Select_OutputControl_OutputControl_GLINKRouter_ComboBox.getOID().toString();
            				String textFieldName = null;
            				String oid = null;
            			String setval="1";
            		
            				// A null base OID returns here and leaves the crosspoint grid, trap
            				// row and output labels unbuilt.
            				if(inputSelectOID == null)
            				{
            					logger.log(Level.INFO, "unable to retrieve action select oid");
            					return;
            				}
                            
                            // one crosspoint label per input/output pair, row by row
                            for(int i=0;i<(numoutputs*inputscnt);i++ )
                            {
                            	// Row-major walk: the output advances each step and wraps to 1
                            	// while the input advances. Example with 3 outputs and 2 inputs:
                            	// steps 0 to 5 give (1,1), (1,2), (1,3), (2,1), (2,2), (2,3).
                            	if(outputsrsltcnt<numoutputs)                            		                            	
                                 {
                            		outputsrsltcnt++;                                                                        
                            	 }
                                 else {
                                 	outputsrsltcnt=1;
                                 	if(inputsrsltcnt<inputscnt)
                                    {
                                   		inputsrsltcnt++;                                                                   		
                                     }
                                    	else 
                                    	{
                                    		inputsrsltcnt=1;
                                    	}
                                                
                                    }
                              
                                 // The OID holds only the output number, so every label in one
                                 // column reads the same agent value, and the label is given that
                                 // value with its own input and output numbers.
                                 oid = inputSelectOID +"."+outputsrsltcnt;

                				 // The name is the combo label plus input and output numbers:
                				 // label X, input 2, output 3 gives X_2_3.
                				 textFieldName = this.input_Select_OutputControl_OutputControl_GLINKRouter_ComboBox.getComponentLabel()+"_"+inputsrsltcnt+"_"+outputsrsltcnt;

                				// Without a manager setval keeps its previous value, starting at
                				// "1", so parseInt below still gets a number.
                				if(m != null)
                                 {                              	
                                 setval=(String)m.get(oid,false);
                                 }
                              setval.trim();
      						int iptDsVal=Integer.parseInt(setval);
                                                                 
                                 // Each launcher gets the crosspoint OID and the current shared
                                 // selection list, with null as its first argument.
                                 LaunchExtendedComponent launchable = 
    			new LaunchExtendedComponent( null, oid, selectedLabels );
                                
                                 ExtendedLabelComponent textfield = new ExtendedLabelComponent(textFieldName , iptDsVal, inputsrsltcnt,outputsrsltcnt,launchable );
                                   	                                      

                                
    			selectedLabels = launchable.getSelectedComps();  
    			
                                                   
                                // The grid size is reset to the same values each step; GridLayout
                                // fills cells in add order, so the row-major walk decides each
                                // label's position.
                                gridLayoutCenter.setRows(inputscnt);
                                gridLayoutCenter.setColumns(numoutputs);
                                
                                textfield.setPreferredSize(new Dimension(23,14));
                              
                                                
                                centarPanel.add(textfield);
                                                       
                               
                         }

		
                            // Two rows and no fixed column count, so columns come from the
                            // component count: when total outputs equals fiber plus coax outputs,
                            // e.g. 16, there are 16 trap cells over 16 output labels.
                            gridLayoutSouthCenter.setRows(2);
                             
                             final int ocount;
                            
                          	int trapoutput = 0;
                          	if (m != null)
                          	{
                          		// trapoutput stays 0 without a manager, so no trap cells are
                          		// added.
                          		trapoutput=Integer.parseInt((String)m.get(total_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false));
                          	}
                          	
                          	
                           	for (int i = 0; i < trapoutput; i++) {
                        	   
                        	   // Output n, for n from 1 to trapoutput, gets its own trap
                        	   // components with the OID suffix .n.
                        	   String str = String.valueOf(i+1);
                        	   
                        			SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox=
                        					(QuasariaCheckBoxComponent)GLINKRouter.get("extended.GLINKRouter.sendTrap_laserNotOK_TrapEnable_Faults_CheckBox");
                        			
                        			SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox.
                        					setOID(SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox.getOID()+"."+ str);
                       		  
                        			SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox.
                        					setPreferredSize(new Dimension(18,14));

                        			FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox=
                        					(QuasariaCheckBoxComponent) GLINKRouter.get("extended.GLINKRouter.faultPresent_laserNotOK_TrapStatus_Faults_CheckBox");

                        			FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox.
                        					setOID(FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox.getOID()+"."+ str);
                       		  
                        			FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox.
                        					setPreferredSize(new Dimension(18,14));
                        							 		  

                							// For the one card name tested, only the send-trap
                							// check box is shown; other cards get a trap panel
                							// pairing the enable and status check boxes. cardName
                							// must be non-null here.
                							if (cardName.equalsIgnoreCase("X-3232-EO") == true)
                							{	
                								southCenterPanel.add(this.SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox);
                							}
                							else 
                							{                        							
                							
                								
                								QuasariaExtendedTrapPanel evpanel =
                									new QuasariaExtendedTrapPanel(SendTrap_laserNotOK_TrapEnable_Faults_GLINKRouter_CheckBox,FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox, true);     							
                								
                							
                								evpanel.setPreferredSize(new Dimension(18,14));
                								southCenterPanel.add(evpanel);
                							}		
                				 }
                                 
                           // Output labels use the same rule as inputs: the group with the lower
                           // start number goes first and is unshaded; the second group, added only
                           // when its count is non-zero, is shaded.
                           if (m != null)
                           {
                           if(Integer.parseInt((String)m.get(this.fiber_Output_Start_General_Monitor_GLINKRouter_TextField.getOID().toString(),false))<Integer.parseInt((String)m.get(this.coax_Output_Start_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)))
                           {
                        	   this.addOuputTextField(Integer.parseInt((String)m.get(this.fiber_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),fiber_Outputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),true);
                        	   ocount=Integer.parseInt((String)m.get(this.coax_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false));
                        	   if(ocount!=0)
                        	   {	   
                        		   this.addOuputTextField(ocount,coax_Outputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),false);
                        	   }
                           }
                           else
                           {
                        	   this.addOuputTextField(Integer.parseInt((String)m.get(this.coax_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false)),coax_Outputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),true);
                        	   ocount=Integer.parseInt((String)m.get(this.fiber_Outputs_General_Monitor_GLINKRouter_TextField.getOID().toString(),false));
                        	   if(ocount!=0)
                        	   {	   
                        		   this.addOuputTextField(ocount,fiber_Outputs_General_Monitor_GLINKRouter_TextField.getComponentLabel(),false);
                        	   }
                           }
                           }

	}

		
	/**
	 * Appends count rows of three cells to westPanel: a read-only label, a trap control and a type
	 * combo. section must contain a space: the tooltip header is the text before the last space
	 * and the label prefix is its first character. Example: label Abc Inputs with number 5 gives
	 * text A5 and tooltip Abc Input 5. Rows with isFiber false are shaded.
	 */
	private void addInputTextField(int count, String section, boolean isFiber)
	{
		QuasariaExtendedTrapPanel panel = null;
		int tmpcnt = 0;
		
		String alpha_header = section.substring(0, section.lastIndexOf(" "));
		String sectionPrefix = section.substring(0, 1);

		for (int i = 0; i < count; i++) 
		{	
			tmpcnt = i+1;
			String str=null;
			// iIndex 0 means no group numbered yet, so numbers start at 1; otherwise numbering
			// continues by pre-incrementing iIndex. Example: after a first group of 8, the second
			// is numbered 9, 10 and on.
			if(iIndex==0)
			{
				str = String.valueOf(tmpcnt);
			}
			else
			{
			   iIndex = iIndex + 1;
			   str = String.valueOf(iIndex);
		    }
			   

			JTextField textfield = new JTextField();
			textfield.setFont(new Font("Dialog", Font.PLAIN, 8));
			textfield.setText(sectionPrefix +str);
			textfield.setToolTipText(alpha_header + " Input " + str);
			textfield.setPreferredSize(new Dimension(48,14));
			textfield.setEditable(false);
			if (!isFiber)
			{
				textfield.setBackground(SystemColor.controlShadow);
			}
			// The trap and type components are looked up again for every row, and the row number
			// is appended to their OIDs so each row's controls address that input's instance on
			// the agent.
			this.SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox=
				(QuasariaCheckBoxComponent)GLINKRouter.get("extended.GLINKRouter.sendTrap_inputNotPresent_TrapEnable_Faults_CheckBox");
			
			this.FaultPresent_inputNotPresent_TrapStatus_Faults_GLINKRouter_CheckBox=
				(QuasariaCheckBoxComponent) GLINKRouter.get("extended.GLINKRouter.faultPresent_inputNotPresent_TrapStatus_Faults_CheckBox");
			
			input_Type_InputControl_InputControl_GLINKRouter_ComboBox=
				(QuasariaComboBoxComponent) GLINKRouter.get("extended.GLINKRouter.Input_Type_InputControl_InputControl_ComboBox");
			input_Type_InputControl_InputControl_GLINKRouter_ComboBox.setPreferredSize(new Dimension(48,14));
			
			input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox=
				(QuasariaComboBoxComponent) GLINKRouter.get("extended.GLINKRouter.Input_Type_Invalid_InputControl_InputControl_ComboBox");
			input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox.setPreferredSize(new Dimension(48,14));
			
			this.SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox.
			setOID(SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox.getOID()+"."+ str);
       		  

			this.FaultPresent_inputNotPresent_TrapStatus_Faults_GLINKRouter_CheckBox.
			setOID(FaultPresent_inputNotPresent_TrapStatus_Faults_GLINKRouter_CheckBox.getOID()+"."+ str);
       		  
			
			this.input_Type_InputControl_InputControl_GLINKRouter_ComboBox.
			setOID(input_Type_InputControl_InputControl_GLINKRouter_ComboBox.getOID()+"."+ str);
       		  
			input_Type_InputControl_InputControl_GLINKRouter_ComboBox.setFont(new Font("Dialog", Font.PLAIN, 9));
			
			input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox.
			setOID(input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox.getOID()+"."+ str);
       		  
			input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox.setFont(new Font("Dialog", Font.PLAIN, 9));

			// Either card layout adds exactly three cells per row, matching the three-column west
			// grid.
			if (cardName.equalsIgnoreCase("X-3232-EO") == true)
			{				
				this.SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox.setPreferredSize(new Dimension(18,14));
			}
			else
			{
				panel =
				new QuasariaExtendedTrapPanel(SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox,FaultPresent_inputNotPresent_TrapStatus_Faults_GLINKRouter_CheckBox, false);     							
				panel.setPreferredSize(new Dimension(48,14));
			}
			
			westPanel.add(textfield);
			
			if (cardName.equalsIgnoreCase("X-3232-EO") == true)
			{		
				
				
				westPanel.add(this.SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox);						
			}
			else
			{
					
				westPanel.add(panel);						
			}
			
			if (cardName.equalsIgnoreCase("X-3232-EO") == true)
			{
				// On the matched card the isFiber group gets the invalid-type combo and the other
				// group the input-type combo; other cards always get the input-type combo.
				if(!isFiber)
				{			
				westPanel.add(this.input_Type_InputControl_InputControl_GLINKRouter_ComboBox);						
				}
				else
				{
					westPanel.add(this.input_Type_Invalid_InputControl_InputControl_GLINKRouter_ComboBox);						
				}
			}
			else
			{
				westPanel.add(this.input_Type_InputControl_InputControl_GLINKRouter_ComboBox);						
			}

		}
			
			// iIndex becomes this group's count, not its last number: after groups of 8 then 4 it
			// ends at 4. A first group of 0 leaves it 0, so the second group starts at 1.
			iIndex =  tmpcnt;

	}

	
	
	/**
	 * getDirtyComponents, enableDynamicSet, updateExtendedConfigViewComponents and destroy all
	 * work from this flattened list.
	 */
	public Vector getAllExtendedComponents() 
	{
		return getQuasariaComps( getComponents() );
	}

	/**
	 * Walks depth-first: base and extended components are collected, other JPanels are descended
	 * into, and anything else is ignored. Every child must be a JComponent, otherwise the cast
	 * throws ClassCastException.
	 */
	public Vector getQuasariaComps( Component[] components ) 
	{

		JComponent tempComp;
		QuasariaBaseComponent ebcTempComp = null;
		Vector vToReturn = new Vector();
		IExtendedBaseComponent extendBase = null;
		
		for(int i = 0; i < components.length; i++) 
		{	
			tempComp = (JComponent)components[i];
			if (tempComp instanceof QuasariaBaseComponent || tempComp instanceof JPanel || tempComp instanceof IExtendedBaseComponent)
			{
				// The base-component test precedes the panel test, so a base component that is
				// also a JPanel is collected without walking its children.
				if (tempComp instanceof QuasariaBaseComponent)
				{
					ebcTempComp = (QuasariaBaseComponent)tempComp;
				}
				else if (tempComp instanceof IExtendedBaseComponent)
				{
					extendBase = (IExtendedBaseComponent)tempComp;
					if (extendBase != null)
					{
						if (!vToReturn.contains(extendBase))
						{	
							vToReturn.add(extendBase);
						}
						else
						{
							continue;
						}
					}
				}
				else if (tempComp instanceof JPanel)
				{	
					// Sub-panel results are appended with addAll, without the contains check used
					// for direct children.
					vToReturn.addAll(getQuasariaComps(((JPanel)tempComp).getComponents()));
					continue;
				}
				
				// ebcTempComp keeps its value across iterations; the contains check stops an
				// earlier base component being added again when a later extended component reaches
				// this point.
				if (ebcTempComp != null)
				{
					if (!vToReturn.contains(ebcTempComp))
					{
						vToReturn.add(ebcTempComp);
					}
				}
			}
		}
		return vToReturn;
	}
	
	/**
	 * Adds count read-only output labels to the south-center panel, numbered like the input rows
	 * but through iOutputIndex; section needs a space for the header and prefix, and isfiber false
	 * gives the shaded background.
	 */
	private void addOuputTextField(int count, String section, boolean isfiber)
	{
		int tmpcnt=0;
		
		String alpha_header = section.substring(0, section.lastIndexOf(" "));
		String sectionPrefix = section.substring(0, 1);
		
		for (int i = 0; i < count; i++) {
			
			tmpcnt=i+1;
			String str2=null;
			// Zero means the first group, numbered from 1; otherwise numbering continues after the
			// first group's count.
			if(iOutputIndex==0)
			{
				 str2 = String.valueOf(tmpcnt);
			}
			else
			{
				iOutputIndex = iOutputIndex + 1;
				 str2 = String.valueOf(iOutputIndex);
			}
			
			JTextField textfield1 = new JTextField();	
			textfield1.setFont(new Font("Dialog", Font.PLAIN, 8));
			if(!isfiber)
			{
				textfield1.setBackground(SystemColor.controlShadow);
			}
			 textfield1.setPreferredSize(new Dimension(23,14));
			textfield1.setEditable(false);
			textfield1.setHorizontalAlignment(SwingConstants.LEFT);
			textfield1.setText(sectionPrefix +str2);
			textfield1.setToolTipText(alpha_header + " Output " + str2);
			southCenterPanel.add(textfield1);
			
		}
		// Like iIndex, this is left at the group's count for the second call to continue from.
		iOutputIndex =tmpcnt;
	}

	/**
	 * 
	 * Purpose:  calls clear on each extended component
	 */
	public void destroy()
	{	
		// clear is called only on base components; extended components in the list are passed
		// over.
		Vector components = getAllExtendedComponents();
		for ( int i = 0; i < components.size(); i++ )
		{
			if (components.get(i) instanceof QuasariaBaseComponent)
			{
				( (QuasariaBaseComponent)(components.get(i)) ).clear();
			}
		}
		components = null;
	}

	/* (non-Javadoc)
	 * @see com.quasaria.prod.snmpmanager.SnmpListener#dataGet(int, java.util.List, int)
	 */
	public void dataGet(int code, List newData, int errorCode) {
		
		
	}

	/* (non-Javadoc)
	 * @see com.quasaria.prod.snmpmanager.SnmpListener#dataGetError(int)
	 */
	public void dataGetError(int code) {
		
		
	}

	/* (non-Javadoc)
	 * @see com.quasaria.prod.snmpmanager.SnmpListener#dataSet(int)
	 */
	public void dataSet(int code) {
		
		// Called for sets made through dynamicManager once this panel is registered as its
		// listener; it only logs.
		logger.log(Level.INFO, "dataset called");
	}

	/* (non-Javadoc)
	 * @see com.quasaria.prod.snmpmanager.SnmpListener#dataSetError(int)
	 */
	public void dataSetError(int code) {
		
		// Reports a failed set made through dynamicManager; nothing is rolled back here.
		logger.log(Level.SEVERE, "dataset error called...snmp set failed");
	}
	
	public void addExtendedConfigListener(IExtendedConfigListener listener)
	{
		extendedConfigListeners.add(listener);
	}
	
}
