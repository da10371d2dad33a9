package jallevan.excepcions;

/**
 * Per indicar que la matriu no &eacute;s quadrada.
 */
public class MatriuNoQuadradaException extends Exception {
    
    /**
     * Checked exception thrown by Matriu.getDeterminant for a non-square matrix.
     */
    public MatriuNoQuadradaException() {
        
    }
    
    public MatriuNoQuadradaException(String missatge) {
        super(missatge);
    }
    
}
