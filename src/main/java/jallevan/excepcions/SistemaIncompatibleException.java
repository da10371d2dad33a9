package jallevan.excepcions;

/**
 * Per indicar que el sistema és incompatible.
 */
public class SistemaIncompatibleException extends Exception {
    
    /**
     * Thrown by SistemaLineal.esDeterminat and getSolucioParticular for incompatible systems.
     */
    public SistemaIncompatibleException() {
        
    }
    
    public SistemaIncompatibleException(String missatge) {
        super(missatge);
    }
    
}
