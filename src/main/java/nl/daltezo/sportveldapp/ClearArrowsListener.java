/*
 * Action that asks the frame's editor to clear with only the arrows flag set, keeping elements in
 * place.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class ClearArrowsListener implements ActionListener
	{
		final MainFrame frame;

		ClearArrowsListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.clear(false, true);
		}
	}
