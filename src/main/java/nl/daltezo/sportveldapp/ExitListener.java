package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class ExitListener implements ActionListener
	{
		final MainFrame frame;

		ExitListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(frame.confirmDiscardChanges())
			{
				// Exit only after the user agrees to drop unsaved changes.
				System.exit(0);
			}
		}
	}
