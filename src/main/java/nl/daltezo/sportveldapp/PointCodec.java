/*
 * Converts points to and from the text form x,y, which Field.load parses from element lines.
 */
package nl.daltezo.sportveldapp;

import java.awt.Point;

public class PointCodec
{
	public static Point parsePoint(String arg)
	{
		if(arg.indexOf(",") == -1)
		{
			throw new RuntimeException("Failed to read '" + arg + "' as a point");
		}
		else
		{
			// Splits at the first comma and trims each part, so " 3 , 4" gives (3, 4).
			String x = arg.substring(0, arg.indexOf(",")).trim();
			String y = arg.substring(arg.indexOf(",") + 1).trim();
			return new Point(Integer.parseInt(x), Integer.parseInt(y));
		}
	}
	
	public static String formatPoint(Point point)
	{
		return point.x + "," + point.y;
	}
}
