package com.quasaria.configviews.extended.GLinkRouterConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cardagent.GLinkCardAgent;

import com.quasaria.config.extended.ExtendedLabelComponent;
import com.quasaria.config.extended.IExtendedConfigListener;
import com.quasaria.config.extended.QuasariaExtendedTrapPanel;
import com.quasaria.prod.config.QuasariaCheckBoxComponent;
import com.quasaria.prod.config.QuasariaComboBoxComponent;
import com.quasaria.prod.snmpmanager.SnmpCommunityStringsManager;
import com.quasaria.prod.snmpmanager.SnmpManager;

import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each test runs the view against the card stand-in agent, started on 127.0.0.5. */
public class GLinkPanelTest
{
	/**
	 * No agent is started on NO_AGENT, so a view pointed there gets no answer to its connect.
	 */
	private static final String AGENT = "127.0.0.5", NO_AGENT = "127.0.0.6";

	/**
	 * Prefixed to the suffixes passed to agentValue and compared with component OIDs.
	 */
	private static final String BASE = "1.3.6.1.4.1.6827.500.16.";

	private static final SnmpCommunityStringsManager COMMUNITIES = new SnmpCommunityStringsManager("public", "private");

	private GLinkCardAgent agent;

	/**
	 * Assertions compare whole lists, so the order and count of log lines matter.
	 */
	private final List<String> log = new ArrayList<>();

	/**
	 * Logger.getLogger returns the same named logger the view logs to; holding it in a field keeps
	 * that logger, and so the handler, from being collected.
	 */
	private final Logger logger = Logger.getLogger(GLinkPanel.class.getName());

	private final Handler handler = new Handler()
	{
		public void publish(final LogRecord record)
		{
			// getMessage is the raw message, so assertions match the text exactly as logged.
			log.add(record.getLevel() + " " + record.getMessage());
		}

		public void flush()
		{
		}

		public void close()
		{
		}
	};

	@Before
	public void startAgent() throws Exception
	{
		// Attached before the agent starts and any view is built, so messages logged while a view
		// builds are caught.
		logger.addHandler(handler);
		startAgent("stubs/X1616G.txt");
	}

	@After
	public void stopAgent() throws Exception
	{
		// The named logger outlives this test instance, so without removal each earlier test's
		// handler would stay attached.
		logger.removeHandler(handler);
		agent.stop();
	}

	private void startAgent(final String... files) throws Exception
	{
		// Stops the running agent so the new one can take the same address and port.
		if (agent != null)
			agent.stop();
		agent = new GLinkCardAgent("public", "private", files);
		// 161 is AgentManager.SNMP_PORT, the port getConnectedManager and agentValue connect to.
		agent.start(AGENT, 161);
	}

	private static GLinkPanel view(final String host, final boolean virtual)
	{
		// No resolved card type; autoRefreshTogglesWritableComponents builds one with a card type
		// to test that path.
		return new GLinkPanel(new GLinkPanelExample.Settings(host, COMMUNITIES, virtual, null));
	}

	private static Component cell(final JPanel panel, final int row, final int column)
	{
		// The panels hold three cells per row: row 2, column 1 is index 7. In westPanel column 0
		// is the name field, 1 the trap cell, 2 the type combo.
		return panel.getComponent(row * 3 + column);
	}

	/** An input row's trap box: 0 the send-trap enable, 1 the fault status. */
	private static QuasariaCheckBoxComponent trapBox(final GLinkPanel view, final int row, final int box)
	{
		// Children are enable then status, the order QuasariaExtendedTrapPanel adds them; on
		// X-3232-EO data cell 1 is a bare check box and this cast fails.
		return (QuasariaCheckBoxComponent) ((JPanel) cell(view.westPanel, row, 1)).getComponent(box);
	}

	private static ExtendedLabelComponent crosspoint(final GLinkPanel view, final int input, final int output)
	{
		// Found by the name "Input Select_<input>_<output>" rather than position, so the test does
		// not depend on grid order.
		for (final Component c : view.centarPanel.getComponents())
			if (c.getName().equals("Input Select_" + input + "_" + output))
				return (ExtendedLabelComponent) c;
		throw new AssertionError("no crosspoint " + input + "_" + output);
	}

	private static void click(final Component c)
	{
		// dispatchEvent runs the label's mouseClicked at once on this thread, with no window
		// shown; the last numbers are x 1, y 1 and click count 1.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	private static Object agentValue(final String oid)
	{
		// A separate manager reads what the agent holds, not the view's state; if connect fails,
		// send finds no session and get returns null.
		final SnmpManager m = new SnmpManager();
		m.connect(AGENT, 161, COMMUNITIES);
		final Object value = m.get(BASE + oid, false);
		m.disconnect();
		return value;
	}

	@Test
	public void opensViewOnCard()
	{
		final GLinkPanel view = view(AGENT, false);

		// coax inputs start at 1, so their rows come first and the fiber rows number on from 3
		assertEquals(18, view.westPanel.getComponentCount());
		// Row 1 is coax input 2 and row 2 fiber input 3.
		final JTextField c2 = (JTextField) cell(view.westPanel, 1, 0), f3 = (JTextField) cell(view.westPanel, 2, 0);
		assertEquals("C2", c2.getText());
		assertEquals("Coax Input 2", c2.getToolTipText());
		assertEquals(SystemColor.controlShadow, c2.getBackground());
		assertEquals("F3", f3.getText());
		assertEquals("Fiber Input 3", f3.getToolTipText());
		assertTrue(cell(view.westPanel, 2, 1) instanceof QuasariaExtendedTrapPanel);
		assertEquals(BASE + "5.1.1.2.1.6", view.SendTrap_inputNotPresent_TrapEnable_Faults_GLINKRouter_CheckBox.getOID());

		// 6 inputs by 4 outputs, routes 2, 5, 1 and 6 marked
		assertEquals(24, view.centarPanel.getComponentCount());
		final Vector marked = crosspoint(view, 1, 1).getLaunchExtendedComponent().getSelectedComps();
		// Vector.equals compares in order, so marks are expected input by input: output 3 routed
		// to input 1, output 1 to 2, output 2 to 5, output 4 to 6.
		assertEquals(Arrays.asList(crosspoint(view, 1, 3), crosspoint(view, 2, 1), crosspoint(view, 5, 2), crosspoint(view, 6, 4)), marked);
		assertEquals("X", crosspoint(view, 2, 1).getText());
		assertEquals("", crosspoint(view, 1, 1).getText());

		// 4 trap cells over the outputs, fiber (start 1) first
		assertEquals(8, view.southCenterPanel.getComponentCount());
		// Index 3 is the last trap cell and 4 to 7 are the output name fields.
		assertTrue(view.southCenterPanel.getComponent(3) instanceof QuasariaExtendedTrapPanel);
		assertEquals("F1", ((JTextField) view.southCenterPanel.getComponent(4)).getText());
		assertEquals("Coax Output 4", ((JTextField) view.southCenterPanel.getComponent(7)).getToolTipText());
		assertTrue(Arrays.asList(view.southSouthPanel.getComponents()).contains(view.cardType_General_Monitor_GLINKRouter_TextField));
	}

	@Test
	public void x3232eoCardGetsPlainTrapBoxesAndInvalidFiberType() throws Exception
	{
		// Restarts the agent with the X-3232-EO file after the X1616G one.
		startAgent("stubs/X1616G.txt", "src/test/resources/X-3232-EO.txt");
		final GLinkPanel view = view(AGENT, false);

		assertTrue(cell(view.westPanel, 0, 1) instanceof QuasariaCheckBoxComponent);
		assertEquals("Smpte", ((QuasariaComboBoxComponent) cell(view.westPanel, 0, 2)).getItemAt(0).toString());
		// On this card the fiber type combo is expected to keep one "N/A" choice.
		final QuasariaComboBoxComponent fiberType = (QuasariaComboBoxComponent) cell(view.westPanel, 2, 2);
		assertEquals(1, fiberType.getItemCount());
		assertEquals("N/A", fiberType.getItemAt(0).toString());
		assertTrue(view.southCenterPanel.getComponent(0) instanceof QuasariaCheckBoxComponent);
	}

	@Test
	public void virtualOrUnansweredViewBuildsWithoutReading()
	{
		// A virtual view and an unanswered one are both expected to stay valid with empty grids;
		// southWestPanel still holds its 2 components.
		for (final GLinkPanel view : new GLinkPanel[] { view(AGENT, true), view(NO_AGENT, false) })
		{
			assertTrue(view.isViewValid());
			assertEquals(0, view.westPanel.getComponentCount());
			assertEquals(0, view.centarPanel.getComponentCount());
			assertEquals(0, view.southCenterPanel.getComponentCount());
			assertEquals(2, view.southWestPanel.getComponentCount());
		}
		// Only the unanswered view logs; the virtual one is expected to log nothing.
		assertEquals(Arrays.asList("SEVERE unable to retrieve snmp manager for extended view " + NO_AGENT), log);
	}

	@Test
	public void refreshLoadsEachComponentFromAgent()
	{
		final GLinkPanel view = view(AGENT, false);
		view.performRefresh(true, true);

		assertEquals("X1616G", view.cardType_General_Monitor_GLINKRouter_TextField.getText());
		assertTrue(trapBox(view, 1, 0).isSelected());
		assertTrue(trapBox(view, 1, 1).isSelected());
		assertEquals("Data", ((QuasariaComboBoxComponent) cell(view.westPanel, 1, 2)).getSelectedItem().toString());
		assertTrue(view.FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox.getOID().endsWith(".4"));
		assertFalse(view.FaultPresent_laserNotOK_TrapStatus_Faults_GLINKRouter_CheckBox.isSelected());
		// setValue clears dirty and its loading flag keeps valueChanged quiet, so a refresh leaves
		// nothing dirty.
		assertTrue(view.getDirtyComponents().isEmpty());
	}

	@Test
	public void editedComponentsAreAppliedToAgent()
	{
		final GLinkPanel view = view(AGENT, false);
		view.performRefresh(true, true);
		final QuasariaCheckBoxComponent f3Enable = trapBox(view, 2, 0);
		final QuasariaComboBoxComponent f4Type = (QuasariaComboBoxComponent) cell(view.westPanel, 3, 2);
		// With dynamic set off, each change runs valueChanged and leaves the component dirty.
		f3Enable.setSelected(true);
		f4Type.setSelectedIndex(1);

		assertEquals(Arrays.asList(f3Enable, f4Type), view.getDirtyComponents());
		view.performApply();
		assertTrue(view.getDirtyComponents().isEmpty());
		assertEquals("1", agentValue("5.1.1.2.1.3"));
		// Index 1 of the type combo holds the value 3, which the set sends as an Integer.
		assertEquals("3", agentValue("3.2.1.1.4"));
	}

	@Test
	public void dynamicSetSetsChangesAndRoutesAtOnce()
	{
		final GLinkPanel view = view(AGENT, false);
		// Enabled before the change, so valueChanged sets it at once and the success clears dirty.
		view.enableDynamicSet(true);
		final QuasariaCheckBoxComponent c1Enable = trapBox(view, 0, 0);
		c1Enable.setSelected(true);
		assertEquals("1", agentValue("5.1.1.2.1.1"));
		assertFalse(c1Enable.isDirty());
		assertTrue(log.contains("INFO dataset called"));

		// Routes input 4 to output 1; launch unmarks only labels with the same OID, so (2,1) loses
		// its mark and (1,3) keeps it.
		click(crosspoint(view, 4, 1));
		assertEquals("4", agentValue("3.1.1.2.1"));
		assertEquals("X", crosspoint(view, 4, 1).getText());
		assertEquals("", crosspoint(view, 2, 1).getText());
		assertEquals("X", crosspoint(view, 1, 3).getText());

		view.enableDynamicSet(false);
		// mouseClicked checks the dynamic set flag, so this click changes nothing on the agent.
		click(crosspoint(view, 3, 1));
		assertEquals("4", agentValue("3.1.1.2.1"));
	}

	@Test
	public void refusedDynamicSetReachesDataSetError()
	{
		// The write community given is the read one, not the agent's "private", so the set is
		// expected to be refused.
		final GLinkPanel view = new GLinkPanel(new GLinkPanelExample.Settings(AGENT,
		    new SnmpCommunityStringsManager("public", "public"), false, null));
		view.enableDynamicSet(true);
		click(crosspoint(view, 3, 1));

		assertTrue(log.contains("SEVERE dataset error called...snmp set failed"));
		// launch returns before marking when the set fails, and output 1 stays on input 2.
		assertEquals("", crosspoint(view, 3, 1).getText());
		assertEquals("2", agentValue("3.1.1.2.1"));
	}

	@Test
	public void dynamicSetWithoutAgentLogsAndReturns()
	{
		final GLinkPanel view = view(NO_AGENT, false);
		// Drops the SEVERE line from construction so only enableDynamicSet's two lines remain.
		log.clear();
		view.enableDynamicSet(true);
		assertEquals(Arrays.asList("INFO enabling dynamic apply so intializing a snmp manager",
		    "SEVERE unable to create snmp manager for ip " + NO_AGENT), log);
	}

	@Test
	public void autoRefreshTogglesWritableComponents()
	{
		final GLinkPanel view = view(AGENT, false);
		final Component enable = trapBox(view, 0, 0);
		final Component status = trapBox(view, 0, 1);
		final Component type = cell(view.westPanel, 0, 2);

		view.updateExtendedConfigViewComponents(true);
		assertFalse(enable.isEnabled() || type.isEnabled() || crosspoint(view, 1, 1).isEnabled());
		view.updateExtendedConfigViewComponents(false);
		assertTrue(enable.isEnabled() && type.isEnabled() && crosspoint(view, 1, 1).isEnabled());
		// The status box is expected to stay disabled either way; create disables read-only
		// components.
		assertFalse(status.isEnabled());

		// a component not made for the resolved card type is left as it is
		final GLinkPanel eo = new GLinkPanel(new GLinkPanelExample.Settings(AGENT, COMMUNITIES, false, "X-3232-EO"));
		// Only components made for X-3232-EO are disabled: the enable box stays on and the type
		// combo goes off.
		eo.updateExtendedConfigViewComponents(true);
		assertTrue(trapBox(eo, 0, 0).isEnabled());
		assertFalse(cell(eo.westPanel, 0, 2).isEnabled());
	}

	@Test
	public void destroyClearsEveryComponent()
	{
		final GLinkPanel view = view(AGENT, false);
		view.performRefresh(true, true);
		final QuasariaCheckBoxComponent c1Enable = trapBox(view, 0, 0);
		// Leaves a user change for destroy to clear.
		c1Enable.setSelected(false);
		view.destroy();

		// clear shows null: the text empties, the combo selects none and the check box unchecks,
		// all without dirty.
		assertEquals("", view.cardType_General_Monitor_GLINKRouter_TextField.getText());
		assertNull(((QuasariaComboBoxComponent) cell(view.westPanel, 1, 2)).getSelectedItem());
		assertFalse(trapBox(view, 1, 1).isSelected());
		assertTrue(view.getDirtyComponents().isEmpty());
	}

	@Test
	public void keepsListenersAndIsValid() throws Exception
	{
		final GLinkPanel view = view(AGENT, true);
		final IExtendedConfigListener listener = new IExtendedConfigListener() {};
		view.addExtendedConfigListener(listener);
		// The same listener added twice is expected to be kept twice.
		view.addExtendedConfigListener(listener);
		// Read by reflection, so renaming the private field breaks this test.
		final java.lang.reflect.Field listeners = GLinkPanel.class.getDeclaredField("extendedConfigListeners");
		listeners.setAccessible(true);
		assertEquals(Arrays.asList(listener, listener), listeners.get(view));
		assertTrue(view.isViewValid());
	}
}
