package jallevan.excepcions;

/**
 * Per indicar que el quaternio donat &eacute;s el quaternio nul.
 */
public class QuaternioZeroException extends Exception {
    
    /**
     * Checked exception; callers must catch it or declare it in throws.
     */
    public QuaternioZeroException() {
        
    }
    
    public QuaternioZeroException(String missatge) {
        super(missatge);
    }
    
}
