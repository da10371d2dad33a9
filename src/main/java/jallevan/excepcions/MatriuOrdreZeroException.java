package jallevan.excepcions;

/**
 * Per indicar que la matriu demanada &eacute;s d'ordre (dimensi&oacute;) m&eacute;s petit
 * que 1.
 * 
 */
public class MatriuOrdreZeroException extends Exception {
    
    /**
     * Checked exception thrown by AlgebraRn.Id when the requested order is below 1.
     */
    public MatriuOrdreZeroException() {
        
    }
    
    public MatriuOrdreZeroException(String missatge) {
        super(missatge);
    }
    
}
