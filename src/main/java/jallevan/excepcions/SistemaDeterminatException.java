package jallevan.excepcions;

/**
 * Per indicar que el sistema &eacute;s determinat.
 */
public class SistemaDeterminatException extends Exception {
    
    /**
     * Thrown by SistemaLineal.getNucli when the rank equals the number of unknowns.
     */
    public SistemaDeterminatException() {
        
    }
    
    public SistemaDeterminatException(String missatge) {
        super(missatge);
    }
    
}
