/*
 * Entry point that builds and shows the main window on the Swing event thread; an IOException
 * there is only printed.
 */
package nl.daltezo.sportveldapp;

import java.io.IOException;

import javax.swing.SwingUtilities;

public class Main
{
	public static void main(String[] args) throws IOException
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				try
				{
					new MainFrame().show();
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}
			}
		});
    }
}
