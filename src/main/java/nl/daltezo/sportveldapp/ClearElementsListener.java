/*
 * Action that asks the frame's editor to clear with only the elements flag set, keeping arrows in
 * place.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class ClearElementsListener implements ActionListener
	{
		final MainFrame frame;

		ClearElementsListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			frame.editor.clear(true, false);
		}
	}
