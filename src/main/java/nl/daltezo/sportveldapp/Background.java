/*
 * Fixed set of field backgrounds, each pairing a display name, a fill color and an image read from
 * a path relative to the working directory when the enum loads. Lookup by display name ignores
 * case.
 */
package nl.daltezo.sportveldapp;

import java.awt.Color;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Used to describe a representation of a back ground
 */
public enum Background
{
		Wit ("Wit", "img/background/hockeyveld.png", Color.white), 
		Groen("Groen", "img/background/hockeyveld.png", new Color(161, 254, 101)),
		lichtBlauw("Lichtblauw", "img/background/hockeyveld.png", new Color(103, 176, 207));
	
	/**
	 * Returns a copy of all backgrounds
	 */
	public static Background[] all()
	{
		return Background.values();
	}
	private String name;
	Image  image;
	Color  color;
	
	Background(String name, String image, Color color)
	{
		this.name = name;
		try
        {
	        // A failed read only prints the stack trace and leaves image null, and FieldCanvas
	        // then skips drawing it.
	        this.image = ImageIO.read(new File(image));
        }
        catch (IOException e)
        {
	        e.printStackTrace();
        }
		this.color = color;
	}
	
	public String getName()
    {
		return name;
    }
	
	public static Background fromName(String name)
	{
		Background[] bgs = all();
		for (int i = 0; i < bgs.length; i++)
        {
	        // Compares against the display name, not the constant name.
	        if(bgs[i].name.equalsIgnoreCase(name))
	        {
	        	return bgs[i];
	        }	        
        }
		
		// Unknown names, and null, fall back to Wit; e.g. "groen" gives Groen but "Blauw" gives
		// Wit.
		return Wit;
	}
}
