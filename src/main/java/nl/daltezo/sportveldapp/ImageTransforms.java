/*
 * Image helpers. scale draws a smoothly scaled copy onto a new ARGB image of exactly the requested
 * size. rotate turns an image clockwise about its centre in steps of at most 90 degrees, then
 * shifts the result so it starts at the origin.
 */
package nl.daltezo.sportveldapp;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

/**
 * Useful image utilities
 */
public class ImageTransforms
{
	public static BufferedImage scale(BufferedImage image, int width, int height)
	{
		Image scaledImage = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
		BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics g = scaled.getGraphics();
		g.drawImage(scaledImage, 0, 0, width, height, null);
		g.dispose();
		scaledImage.flush();
		image.flush();
		return scaled;
	}

	public static BufferedImage rotate(BufferedImage image, int degrees)
	{
		// rotate in steps of at most 90 degrees
		if(degrees > 90)
		{
			// E.g. 270 becomes 90 then 180, and the 180 becomes 90 then 90: three quarter turns.
			return rotate(rotate(image, 90), degrees - 90);
		}
		
		AffineTransform transform = new AffineTransform();
		transform.rotate(Math.toRadians(degrees), image.getWidth()/2.0, image.getHeight()/2.0);
		// Pre-concatenating applies the shift after the rotation.
		transform.preConcatenate(translationFor(transform, image));
		return new AffineTransformOp(transform, AffineTransformOp.TYPE_BILINEAR).filter(image, null);
	}
	
	/**
	 * Translation that moves the rotated image back to the origin
	 */
	private static AffineTransform translationFor(AffineTransform transform, BufferedImage image)
	{
		// For 0 to 90 degrees the top edge comes from corner (0, 0) and the left edge from (0,
		// height); e.g. 40x20 turned 90 gives y = -10 and x = 10, so shifting by (-10, 10) puts
		// the 20x40 result at the origin.
		double y = transform.transform(new Point2D.Double(0, 0), null).getY();
		double x = transform.transform(new Point2D.Double(0, image.getHeight()), null).getX();
		AffineTransform moved = new AffineTransform();
		moved.translate(-x, -y);
		return moved;
	}
}
