import priroLia.visualitzadors.AppletInicial;

/**
 * Applet hosts create it by reflection, so keep the public no-argument constructor.
 */
public class Inicial extends AppletInicial
   {
    /* Applet d'entrada: tot el comportament prové d'AppletInicial. */
   }
