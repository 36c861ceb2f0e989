/*
 * Action that resets the frame's editor, but only after the frame confirms discarding unsaved
 * changes.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class ResetListener implements ActionListener
	{
		final MainFrame frame;

		ResetListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(frame.confirmDiscardChanges())
			{
				frame.editor.reset();
			}
		}
	}
