package nl.daltezo.sportveldapp;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import unnamed.Element;
import unnamed.Item;
import unnamed.LetterElement;
import unnamed.NumberedLabelItem;
import unnamed.StrokeType;
import unnamed.Tool;

/**
 * Represents a field.
 */
public class Field
{
	/**
	 * A list of elements the field contains. See {@link Item}
	 */
	private List       elements   = new ArrayList();
	
	/**
	 * A list containing tool objects that represent the arrows on the field.
	 * See {@link Tool}
	 */                                                      
	List               arrows     = new ArrayList();
	
	/**
	 * The panel on which all elements and arrows are drawn
	 */
	JPanel             panel;
	
	/**
	 * The background that is drawn
	 */
	Background         background = Background.Wit;
	
	/**
	 * Keeps track if the field has been modified
	 */
	boolean            modified   = false;
	
	/**
	 * Current arrow style that the user can draw
	 */
	StrokeType         arrowType;

	private MainFrame frame;

	/**
	 * Creates a new instance
	 */
	public Field(MainFrame frame)
	{
		// The frame is stored first because the canvas and mouse listener below may reach it
		// through this field.
		this.frame = frame;
		this.panel = new FieldCanvas(this);
		// The preferred size sets the initial panel size and therefore the size of exported images
		// and prints.
		this.panel.setPreferredSize(new Dimension(640, 620));
		// Not opaque, so the canvas paints its own background colour and image instead of Swing
		// clearing it.
		this.panel.setOpaque(false);
		// Null layout: items are placed by their own setPosition calls, not by a layout manager.
		this.panel.setLayout(null);
		
		FieldMouseListener mouseListener = new FieldMouseListener(this);
		panel.addMouseListener(mouseListener);
		panel.addMouseMotionListener(mouseListener);
	}
	
	public MainFrame getFrame()
    {
	    return frame;
    }

	/**
	 * Set the currently active arrow tool
	 */
	public void setArrowType(StrokeType arrowType)
	{
		this.arrowType = arrowType;
	}
	
	/**
	 * Check if the field has been modified since it was last reset, cleared,
	 * loaded or saved.
	 */
	public boolean isModified()
	{
		return modified;
	}
	
	/**
	 * Sets the background that should be drawn
	 */
	public void setBackground(Background background)
	{
		this.background = background;
		refresh();

		modified = true;
	}

	/**
	 * Puts an item on the field
	 */
	public void addElement(Item item, Point position)
	{
		// Placing an item leaves arrow-drawing mode, so the next click does not start an arrow.
		setArrowType(null);
		elements.add(item);
		// The item's component must be on the panel before setPosition, so the position applies to
		// a child of the panel.
		panel.add(item.getComponent());
		item.setPosition(position, false);
		refresh();
		modified = true;
	}

	/**
	 * Clear the field, optionally removing elements and/or arrows, and mark it
	 * as unmodified
	 */
	public void clear(boolean elementsToo, boolean arrowsToo)
	{
		setArrowType(null);

		if(elementsToo)
		{
			elements.clear();
			panel.removeAll();
		}
		if(arrowsToo)
		{
			arrows.clear();
		}
		refresh();
		// Clearing counts as a fresh state, so even a partial clear marks the field unmodified.
		modified = false;
	}

	/**
	 * Remove an individual arrow
	 */
	public void removeArrow(Tool arrow)
	{
		arrows.remove(arrow);
		refresh();
		modified = true;
	}

	/**
	 * Get the next numeric unique number for elements of the given type
	 */
	public int nextNumber(Element piece)
	{
		// find all used numbers
		List use = new ArrayList();
		// Only numbered items of the same piece count, so different pieces can each reuse numbers
		// 1 to 9.
		for(Iterator iter = elements.iterator(); iter.hasNext();)
		{
			Item item = (Item) iter.next();
			if((item instanceof NumberedLabelItem) && (item.getPiece() == piece))
			{
				use.add(new Integer(((NumberedLabelItem) item).getNumber()));
			}
		}
		
		// find first available number
		for(int i = 1; i <= 9; i++)
		{
			if(!use.contains(new Integer(i)))
			{
				return i;
			}
		}
		
		// all numbers are used
		return -1;
	}

	/**
	 * Get the next unique letter for elements of the given type
	 */
	public char nextLetter(Element piece)
	{
		// find all used letters
		List use = new ArrayList();
		for(Iterator iter = elements.iterator(); iter.hasNext();)
		{
			Item item = (Item) iter.next();
			if((item instanceof LetterElement) && (item.getPiece() == piece))
			{
				use.add(new Character(((LetterElement) item).getLetter()));
			}
		}
		
		// find first available letter
		for(char c = 'A'; c <= 'Z'; c++)
		{
			if(!use.contains(new Character(c)))
			{
				return c;
			}
		}
		
		// all letters are used
		return 0;
	}

	/**
	 * Reset the field to a new state with the default background and without
	 * elements or arrows
	 */
	public void reset()
	{
		// setBackground marks the field modified, which is why modified is reset after the clear.
		setBackground(Background.Wit);
		clear(true, true);
		modified = false;
	}

	/**
	 * Repaint the entire field
	 */
	public void refresh()
	{
		// Layout is forced before painting so newly added or moved components appear at once.
		panel.invalidate();
		panel.revalidate();
		try
		{
			// Errors from validate and doLayout are swallowed so a layout failure never stops the
			// repaint below.
			panel.validate();
		}
		catch (Throwable t)
		{
		}
		try
		{
			panel.doLayout();
		}
		catch (Throwable t)
		{
		}
		panel.repaint();
	}

	/**
	 * Removes an elements from the field
	 */
	public void removeElement(Item item)
	{
		elements.remove(item);
		panel.remove(item.getComponent());
		refresh();
		modified = true;
	}

	/**
	 * Get the user interface component to be added to the window and printed
	 * and the like
	 */
	public JComponent getComponent()
	{
		return panel;
	}

	/**
	 * Loads a field from a file
	 */
	public void load(File file)
	{
		// Loading always starts from an empty field; lines are applied in file order.
		reset();
		try(DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(file))))
		{
			String line;
			// Lines without a known prefix are ignored.
			while((line = dis.readLine()) != null)
			{
				if(line.startsWith("Background="))
				{
					setBackground(Background.fromName(line.substring(line.indexOf("=") + 1)));
				}
				else if(line.startsWith("Element="))
				{
					// Element lines are split on ';' and the third part (index 2) holds the
					// position as "x,y".
					String[] args = line.substring(line.indexOf("=") + 1).split(";");
					addElement(Element.parseElement(this, args), PointCodec.parsePoint(args[2]));
				}
				else if(line.startsWith("Arrow="))
				{
					String desc = line.substring(line.indexOf("=") + 1);
					// An Arrow line needs a ';' after the type name; without one substring throws
					// an unchecked exception.
					StrokeType type = StrokeType.fromName(desc.substring(0, desc.indexOf(";")));
					desc = desc.substring(desc.indexOf(";") + 1);
					Tool tool = type.createTool(this);
					tool.deserialize(desc.split(";"));
					arrows.add(tool);
				}
			}
			// Reading the file calls addElement and setBackground, which set modified, so it is
			// cleared afterwards.
			modified = false;
			refresh();
		}
		catch(IOException ex)
		{
			// On an IOException the field keeps whatever was read so far and the user is told.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(frame.frame, "Het veld kon niet worden geladen: " + ex.getMessage());
		}
	}

	/**
	 * Saves the field in a text format
	 */
	public void save(File file)
	{
		try(DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file))))
		{
			// Each line is written with writeBytes, which keeps only the low byte of each
			// character.
			// The background is written first; load accepts the lines in any order.
			dos.writeBytes("Background=" + background.getName() + "\n");
			for(Iterator iter = elements.iterator(); iter.hasNext();)
			{
				Item item = (Item) iter.next();
				dos.writeBytes("Element=" + item.serialize() + "\n");
			}
			for(Iterator iter = arrows.iterator(); iter.hasNext();)
			{
				Tool arrow = (Tool) iter.next();
				dos.writeBytes("Arrow=" + arrow.serialize() + "\n");
			}
			dos.close();
			modified = false;
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
			JOptionPane.showMessageDialog(frame.frame, "Het veld kon niet worden opgeslagen: " + ex.getMessage());
		}
	}

	/**
	 * Export the current field to a PNG image
	 */
	public void exportImage(File file)
	{
		try
		{
			// The image has the panel's current size; a panel that is not yet laid out has width 0
			// and the image constructor throws.
			BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics g = image.createGraphics();

			panel.print(g);

			g.dispose();

			ImageIO.write(image, "PNG", file);
		}
		catch(Exception e)
		{
			// Any failure is printed and shown to the user.
			e.printStackTrace();
			JOptionPane.showMessageDialog(frame.frame, "Het veld kon niet worden geëxporteerd: " + e.getMessage());
		}
	}

	/**
	 * Shows printing dialog and prints the field if required
	 */
	public void print()
	{
		PrinterJob printJob = PrinterJob.getPrinterJob();
		printJob.setPrintable(new FieldPrintable(this));
		// Printing only happens when the user confirms the print dialog.
		if(printJob.printDialog())
		{
			try
			{
				printJob.print();
			}
			catch(PrinterException ex)
			{
				System.out.println("Error printing: " + ex);
			}
		}
	}
}
