/*
 * Builds the control panel for a parametric line and routes panel events back to the line. The
 * constructor lets the superclass build the shared colour, view and kill controls. It can then add
 * colour scrollbars and view buttons for the line's direction object, plus a read-only panel with
 * the equations x, y, z = point + direction·k. update receives the string that a control group
 * sends to its observers and changes either the line itself or the object returned by getDireccio.
 * The group names passed to the control constructors are the strings update tests for.
 */
package priroLia.geometries;

import jallevan.excepcions.SistemaDeterminatException;
import jallevan.excepcions.SistemaIncompatibleException;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.util.Observable;

import priroLia.controls.GrupBotons;
import priroLia.controls.GrupControlsObservable;
import priroLia.controls.GrupScrollbars;

/**
 * The geometry is held in the superclass field geometria3D, which update casts back to
 * RectaParametriques, so this panel must be built with one.
 */
class ControlRectaParametriques extends ControlGeometria3D
{
	/**
	 * Both direction fields stay null when the constructor gets ambGeoDir false; update reads each
	 * one only when its own event arrives.
	 */
	GrupScrollbars grupScrollbarsColorDireccio;
	GrupBotons grupBotonsDeVeureDireccio;
	
    public ControlRectaParametriques(RectaParametriques rp, String nom, boolean ambGeoDir)
    {
        super(rp,nom);
	
        // When ambGeoDir is false, only the panel built by the superclass is shown, with no
        // direction controls and no equations.
        if(ambGeoDir == true)
	{
            // esApplet selects a height 36 pixels larger than the other case, with the same width
            // of 270.
            if(geometria3D.getVisualitzador3D().esApplet())
                setBounds(0,0,270,196);
            else
                setBounds(0,0,270,160);
		
            Panel panel = new Panel();
            panel.setBackground(Color.lightGray);
		
            Color c[] = {Color.red,Color.green,Color.blue};
	
            // The scrollbars start at the direction's current red, green and blue, so the panel
            // opens matching its colour.
            int color[] = {	rp.getDireccio().getColor().getRed(),
            				rp.getDireccio().getColor().getGreen(),
            				rp.getDireccio().getColor().getBlue()};
            // The first argument is the event string that update checks for, so a change of name
            // here needs the same change there.
            grupScrollbarsColorDireccio = new GrupScrollbars("grupScrollbarsColorDireccio",3,Scrollbar.HORIZONTAL,null,c,color,1,0,255);
		
            grupScrollbarsColorDireccio.addObserver(this);
            panel.add(grupScrollbarsColorDireccio);
		
            // The view button group reuses the viewer's button images; update reads two active
            // flags from it, one for edges and one for the surface.
            grupBotonsDeVeureDireccio = new GrupBotons("grupBotonsDeVeureDireccio",1,2,true,false,geometria3D.getVisualitzador3D().getImatgesGrupBotonsDeVeure());
            grupBotonsDeVeureDireccio.addObserver(this);
            panel.add(grupBotonsDeVeureDireccio);
            add("South",panel);

	    Panel panelEquacions = new Panel();
		panelEquacions.setFont(new Font("Arial", Font.ITALIC, 18));
		panelEquacions.setBackground(Color.lightGray);
		panelEquacions.setLayout(new GridLayout(3, 1));
		
		Label l[] = new Label[3];
		String var[] = {"    x = ","    y = ","    z = "};
	    try {
			// getSolucioParticular throws SistemaIncompatibleException when the system has no
			// point, and the outer catch then skips the whole equations panel.
			double solPart[] = ((RectaParametriques) geometria3D).getSistemaLineal().getSolucioParticular();
			try {
				// Only the first kernel row is used as the direction; SistemaDeterminatException,
				// raised when there is no kernel, also leaves the panel out and skips validate.
				double recta[] = ((RectaParametriques) geometria3D).getSistemaLineal().getNucli()[0];
				// Each row is the prefix, the point value, then a signed direction term: with 1.0
				// and -1.0 after arrodoneix it reads "    x = 1.0 - k", with 2.5 it reads "    x =
				// 1.0 + 2.5k", and with 0.0 just "    x = 1.0".
				for (int i = 0; i < 3; i++) {
					String s = var[i].concat(String.valueOf(arrodoneix(solPart[i], 2)));
					double direccio = arrodoneix(recta[i], 2);
					if (direccio != 0.0) {
						if (direccio > 0.0)
							s = s.concat(" + ");
						else
							s = s.concat(" - ");
						
						// A direction value of magnitude exactly 1 is written as a bare k, since
						// the sign has already been added.
						if (Math.abs(direccio) !=  1.0)
							s = s.concat(String.valueOf(Math.abs(direccio)));
						
						s = s.concat("k");
					}
					l[i] = new Label(s, Label.LEFT);
					panelEquacions.add(l[i]);
				}
				add("Center", panelEquacions);
				validate();
			}
			catch (SistemaDeterminatException sde) {
			}
		}
		catch (SistemaIncompatibleException sde) {
		}
	}	
}
    public void update(Observable obs, Object obj)
    {
    	// The cast runs on every call, so geometria3D must be a RectaParametriques even for events
    	// that touch only the line.
    	RectaParametriques rp = (RectaParametriques)geometria3D;
        if(obs instanceof GrupControlsObservable)
        {
            String event = (String)obj;
            // Colour events rebuild a Color from three integers, which the Color constructor
            // requires to lie in 0..255.
            if(event == "grupScrollbarsColor")
            {
                Integer valors[] = grupScrollbarsColor.getValors();
                Color color = new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
                geometria3D.setColor(color);
                return;
            }
	    if(event == "grupScrollbarsColorDireccio")
            {
                Integer valors[] = grupScrollbarsColorDireccio.getValors();
                Color color = new Color(valors[0].intValue(),valors[1].intValue(),valors[2].intValue());
                rp.getDireccio().setColor(color);
                return;
            }
            // An active button turns a feature off: button 0 controls the edges and button 1 the
            // surface.
            if(event == "grupBotonsDeVeure")
            {
                Boolean b[] = grupBotonsDeVeure.getActius();
                if(b[0] == true)
                    geometria3D.setArestes(false);
                else
                    geometria3D.setArestes(true);
                   
                if(b[1] == true)
                    geometria3D.setSuperficie(false);
                else
                    geometria3D.setSuperficie(true);
                    
                return;
            }
	    // Same button mapping as above, applied to the direction object instead of the line.
	    if(event == "grupBotonsDeVeureDireccio")
            {
                Boolean b[] = grupBotonsDeVeureDireccio.getActius();
                if(b[0] == true)
                    rp.getDireccio().setArestes(false);
                else
                    rp.getDireccio().setArestes(true);
                   
                if(b[1] == true)
                    rp.getDireccio().setSuperficie(false);
                else
                    rp.getDireccio().setSuperficie(true);
                    
                return;
            }
            // Kill is the last case; any other event string is ignored.
            if(event == "grupBotonsKill")
                geometria3D.kill();
        }
    }
}
