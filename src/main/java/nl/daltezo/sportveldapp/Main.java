package nl.daltezo.sportveldapp;

import java.io.IOException;

public class Main
{
	public static void main(String[] args) throws IOException
	{
		// The frame is shown on the calling thread; the Swing event thread is not used here.
		new MainFrame().show();
    }
}
