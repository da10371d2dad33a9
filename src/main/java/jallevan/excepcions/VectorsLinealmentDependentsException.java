package jallevan.excepcions;

/**
 * Per indicar que els vectors donats no són linealment independents.
 */
public class VectorsLinealmentDependentsException extends Exception {
    
    /**
     * Checked exception; callers must catch it or declare it in throws.
     */
    public VectorsLinealmentDependentsException() {
        
    }
    
    public VectorsLinealmentDependentsException(String missatge) {
        super(missatge);
    }
    
}
