/*
 * Action that asks the frame's editor to clear with both flags true, removing elements and arrows
 * alike.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class ClearAllListener implements ActionListener
	{
		final MainFrame frame;

		ClearAllListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.clear(true, true);
		}
	}
