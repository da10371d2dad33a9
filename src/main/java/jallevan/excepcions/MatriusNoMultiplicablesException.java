package jallevan.excepcions;

/**
 * Per indicar que el nombre de columnes de la primera matriu és diferent
 * del nombre de files de la segona, de manera que no es poden multiplicar.
 */
public class MatriusNoMultiplicablesException extends Exception {
    
    /**
     * Checked exception thrown by AlgebraRn.producte when the column count differs from the row
     * count.
     */
    public MatriusNoMultiplicablesException() {
        
    }
    
    public MatriusNoMultiplicablesException(String missatge) {
        super(missatge);
    }
    
}
