/*
 * Example start: does the part of the management host that loads this view, and no more. The
 * card comes from settings (system properties glink.host, default this machine; glink.community
 * and glink.writeCommunity, default public and private; glink.virtual, default false); a window
 * holds the GLinkPanel, its buttons make the host's calls, and closing it destroys the view.
 */
package com.quasaria.configviews.extended.GLinkRouterConfig;

import com.quasaria.config.extended.IExtendedConfigInfo;
import com.quasaria.prod.snmpmanager.SnmpCommunityStringsManager;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class GLinkPanelExample
{
	/** The card as the settings describe it. */
	public static class Settings implements IExtendedConfigInfo
	{
		private final String hostIp, resolvedAgentName;

		private final SnmpCommunityStringsManager communities;

		private final boolean virtual;

		public Settings(final String hostIp, final SnmpCommunityStringsManager communities, final boolean virtual,
		    final String resolvedAgentName)
		{
			this.hostIp = hostIp;
			this.communities = communities;
			this.virtual = virtual;
			this.resolvedAgentName = resolvedAgentName;
		}

		public boolean isVirtual()
		{
			return virtual;
		}

		public String getHostIp()
		{
			return hostIp;
		}

		public SnmpCommunityStringsManager getSnmpCommunityStringsManager()
		{
			return communities;
		}

		public String getResolvedAgentName()
		{
			return resolvedAgentName;
		}
	}

	public static void main(final String[] args)
	{
		final Settings settings = new Settings(System.getProperty("glink.host", "127.0.0.1"),
		    new SnmpCommunityStringsManager(System.getProperty("glink.community", "public"),
		        System.getProperty("glink.writeCommunity", "private")),
		    Boolean.getBoolean("glink.virtual"), null);
		SwingUtilities.invokeLater(() -> show(settings));
	}

	private static void show(final Settings settings)
	{
		final GLinkPanel panel = new GLinkPanel(settings);
		final JButton refresh = new JButton("Refresh");
		refresh.addActionListener(e -> panel.performRefresh(true, true));
		final JButton apply = new JButton("Apply");
		apply.addActionListener(e -> panel.performApply());
		final JCheckBox dynamicSet = new JCheckBox("Dynamic set");
		dynamicSet.addActionListener(e -> panel.enableDynamicSet(dynamicSet.isSelected()));
		final JCheckBox autoRefresh = new JCheckBox("Auto refresh");
		autoRefresh.addActionListener(e -> {
			panel.setAutoRefresh(autoRefresh.isSelected());
			panel.updateExtendedConfigViewComponents(autoRefresh.isSelected());
		});
		final JPanel controls = new JPanel();
		controls.add(refresh);
		controls.add(apply);
		controls.add(dynamicSet);
		controls.add(autoRefresh);

		final JFrame frame = new JFrame(panel.getName() + " - " + settings.getHostIp());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(final WindowEvent e)
			{
				panel.enableDynamicSet(false);
				panel.destroy();
			}
		});
		frame.add(panel, BorderLayout.CENTER);
		frame.add(controls, BorderLayout.SOUTH);
		frame.pack();
		frame.setVisible(true);
	}
}
