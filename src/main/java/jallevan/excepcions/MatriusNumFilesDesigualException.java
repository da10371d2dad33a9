package jallevan.excepcions;

/**
 * Per indicar que el nombre de files de les dues matrius donades
 * no és el mateix.
 */
public class MatriusNumFilesDesigualException extends Exception {
    
    /**
     * Checked exception thrown by AlgebraRn.juxtaposaColumnes when the row counts differ.
     */
    public MatriusNumFilesDesigualException() {
        
    }
    
    public MatriusNumFilesDesigualException(String missatge) {
        super(missatge);
    }
    
}
