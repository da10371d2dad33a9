package jallevan.excepcions;

/**
 * Per indicar que el nombre de columnes de les dues matrius donades
 * no és el mateix.
 */
public class MatriusNumColumnesDesigualException extends Exception {
    
    /**
     * Checked exception thrown by AlgebraRn.juxtaposaFiles when the first-row lengths differ.
     */
    public MatriusNumColumnesDesigualException() {
        
    }
    
    public MatriusNumColumnesDesigualException(String missatge) {
        super(missatge);
    }
    
}
