/*
 * Loads images from files, scaled and optionally rotated, and caches each result by path, size and
 * rotation; any failure ends the process with exit code 1.
 */
package nl.daltezo.sportveldapp;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Creates icons from image files
 */
public class ImageLoader
{
	private static Map cache = new HashMap();
	
	public static Icon loadIcon(String path, Dimension size)
	{
		return loadRotatedIcon(path, size, 0);
	}
	
	public static BufferedImage loadImage(String path, Dimension size, int rotation)
    {
	    BufferedImage image;
	    // E.g. "img/a.png" at 40x30 with rotation 90 gives the key "img/a.png;40x30-90", so each
	    // size and angle is cached separately.
	    String key = path + ";" + size.width + "x" + size.height +"-" + rotation;
	    if(!cache.containsKey(key))
	    {
	    	try
            {
	            // Scaling happens before rotation, so size is the size of the unrotated image.
	            image = ImageTransforms.scale(ImageIO.read(new File(path)), size.width, size.height);
	            if(rotation != 0)
	            {
	            	image = ImageTransforms.rotate(image, rotation);
	            }
            }
            catch(Exception e)
            {
            	System.err.println("Failed to read/scale/rotate image " + path);
            	System.exit(1);
            	// The process has already exited here; the assignment is needed because the
            	// compiler requires image to be definitely assigned.
            	image = null;
            }
	    	
	    	cache.put(key, image);
	    }
	    else
	    {
	    	image = (BufferedImage) cache.get(key);
	    }
	    
	    if(image == null)
	    {
	    	System.err.println("Image not found: " + path);
	    	System.exit(1);
	    }
	    
	    return image;
    }

	public static Icon loadRotatedIcon(String path, Dimension size, int rotation)
    {
	    // Each call wraps the cached image in a new ImageIcon.
	    return new ImageIcon(loadImage(path, size, rotation));
    }
}
