package jallevan.excepcions;

/**
 * Per indicar que el vector entrat &eacute;s un vector nul.
 */
public class VectorZeroException extends Exception {
    
    /**
     * Checked exception; callers must catch it or declare it in throws.
     */
    public VectorZeroException() {
        
    }
    
    public VectorZeroException(String missatge) {
        super(missatge);
    }
    
}
