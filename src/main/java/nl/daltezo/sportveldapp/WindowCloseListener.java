package nl.daltezo.sportveldapp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	class WindowCloseListener extends WindowAdapter
	{
		final MainFrame frame;

		WindowCloseListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void windowClosing(WindowEvent e)
		{
			// Exit only after the user agrees to drop unsaved changes.
			if(frame.confirmDiscardChanges())
			{
				System.exit(0);
			}
		}
	}
