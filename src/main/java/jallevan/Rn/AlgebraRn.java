package jallevan.Rn;

import jallevan.excepcions.MatriuOrdreZeroException;
import jallevan.excepcions.MatriusNoMultiplicablesException;
import jallevan.excepcions.MatriusNumColumnesDesigualException;
import jallevan.excepcions.MatriusNumFilesDesigualException;

/**
 * A continuaci&oacute; es mostra una classe senzilla per obtenir operacions
 * habituals en &agrave;lgebra lineal als espais vectorials {@code R^n}. Tots els
 * m&egrave;todes s&oacute;n de classe (est&agrave;tics).
 * 
 */
public final class AlgebraRn {

    /**
     * Private so the class cannot be instantiated; every method is static.
     */
    private AlgebraRn() {
        // Constructor privat perqu&egrave; la classe no es pugui instanciar.
    }
    
    /**
     * Crea una matriu identitat d'ordre si aquest &eacute;s igual o major que 1.
     * 
     * @param ordre ordre de la matriu resultant (nombre de files = nombre de columnes).
     * 
     * @return la matriu identitat (matriu quadrada amb zeros en tots els elements
     *         excepte en la diagonal, que &eacute;s plena d'1).
     *         
     * @throws MatriuOrdreZeroException es llan&ccedil;a si l'ordre de la
     *      matriu que es demana &eacute;s menor que 1.
     */
    public static double[][] Id(int ordre)
            throws MatriuOrdreZeroException {
        
        // An order below 1 is rejected here rather than returning an empty array.
        if(ordre < 1) {
            throw new MatriuOrdreZeroException("Intentes fer una matriu identitat "
                    +"d'ordre més petit que 1!");
        }
        
        // Every entry is written, so ordre 2 gives {{1,0},{0,1}}.
        double[][] identitat = new double[ordre][ordre];
        for(int fila=0; fila<ordre; fila++) {
            for(int columna=0; columna<ordre; columna++) {
                if(fila == columna) {
                    identitat[fila][columna] = 1.0;
                } else {
                    identitat[fila][columna] = 0.0;
                }
            }
        }
        
        return identitat;
    }

    /**
     * Dóna la juxtaposició per files de les matrius a i b (les files de b
     * es col·loquen sota les de a), suposant que tenen el mateix nombre de columnes.
     * 
     * @param a matriu de dimensió 
     *        {@code [nombre de files de a][nombre de columnes]}
     * @param b matriu de dimensió 
     *        {@code [nombre de files de b][nombre de columnes]}.
     *        El nombre de columnes de b ha de ser el mateix que el de a.
     * 
     * @return juxtaposició de les matrius d'entrada, de manera que el nombre
     *         de columnes es manté i el de files val la suma de les files de a i de b: 
     *         {@code [nombre de files de a + nombre de files de b][nombre de columnes]}.
     * 
     * @throws jallevan.excepcions.MatriusNumColumnesDesigualException si la
     *         primera fila de a i la primera fila de b tenen longituds diferents.
     * 
     */
    public static double[][] juxtaposaFiles(double[][] a, double[][] b)
            throws MatriusNumColumnesDesigualException {
        
        // The column count comes from row 0 of each matrix, so both need at least one row, and
        // only the first rows are compared.
        int numColumnes = a[0].length;
        if(numColumnes != b[0].length) {
            throw new MatriusNumColumnesDesigualException("Intentes juxtaposar matrius"
                    + " amb diferent nombre de columnes!");
        }
        
        int numFilesA = a.length;
        // Example: a of 2x3 and b of 1x3 give a 3x3 result, with rows 0-1 from a and row 2 from
        // b[0].
        int numFilesRes = numFilesA + b.length;
        double[][] res = new double[numFilesRes][numColumnes];
        for(int fila=0; fila<numFilesRes; fila++) {
            for(int columna=0; columna<numColumnes; columna++) {
                if(fila < numFilesA) {
                    res[fila][columna] = a[fila][columna];
                } else {
                    // Rows past the end of a are read from b, shifted back by the row count of a.
                    res[fila][columna] = b[fila-numFilesA][columna];
                }
            }
        }
        
        return res;
    }
    
    /**
     * Dóna la juxtaposició per columnes de les matrius a i b (les columnes de b
     * es col·loquen a la dreta de les de a), suposant que tenen el mateix nombre de files.
     * 
     * @param a matriu de dimensió 
     *        {@code [nombre de files][nombre de columnes de a]}
     * @param b matriu de dimensió 
     *        {@code [nombre de files][nombre de columnes de b]}.
     *        El nombre de files de b ha de ser el mateix que el de a.
     * 
     * @return juxtaposició de les matrius d'entrada, de manera que el nombre
     *         de files es manté i el de columnes val la suma de les columnes de a i de b: 
     *         {@code [nombre de files][nombre de columnes de a + nombre de columnes de b]}.
     * 
     * @throws jallevan.excepcions.MatriusNumFilesDesigualException Si el 
     *         nombre de files de a i b són diferents.
     * 
     */
    public static double[][] juxtaposaColumnes(double[][] a, double[][] b)
            throws MatriusNumFilesDesigualException {
        
        // Only the row counts are compared; column counts come from row 0 of each matrix, so a
        // needs at least one row.
        int numFiles = a.length;
        if(numFiles != b.length) {
            throw new MatriusNumFilesDesigualException("Intentes juxtaposar matrius"
                    + " amb diferent nombre de files!");
        }
        
        int numColumnesA = a[0].length;
        // Example: a of 2x2 and b of 2x1 give 2x3, with column 2 taken from column 0 of b.
        int numColumnesRes = numColumnesA + b[0].length;
        double[][] res = new double[numFiles][numColumnesRes];
        for(int fila=0; fila<numFiles; fila++) {
            for(int columna=0; columna<numColumnesRes; columna++) {
                if(columna < numColumnesA) {
                    res[fila][columna] = a[fila][columna];
                } else {
                    res[fila][columna] = b[fila][columna-numColumnesA];
                }
            }
        }
        
        return res;
    }

    /**
     * Extreu la columna determinada d'una matriu.
     * 
     * @param matriu matriu a partir de la qual s'extreurà la columna
     * @param columna índex de la columna (l'índex de la primera columna és 0)
     * 
     * @return vector columna amb les mateixes components que la columna de la matriu
     *         d'entrada
     */
    public static double[] extreuColumna(double[][] matriu, int columna) {

        // The column index is not range-checked here; an out-of-range index makes Java throw
        // ArrayIndexOutOfBoundsException.
        int numFiles = matriu.length;
        double[] columnaExtreta = new double[numFiles];
        for(int fila=0; fila<numFiles; fila++) {
            columnaExtreta[fila] = matriu[fila][columna];
        }
        
        return columnaExtreta;
    }
    
    /**
     * Dóna la matriu transposada.
     *
     * @param a matriu d'entrada.
     * 
     * @return matriu transposada: 
     *         {@code a} té dimensió 
     *         {@code [nombre de files a] x [nombre de columnes a]} i el resultat
     *         té dimensió 
     *         {@code [nombre de columnes a] x [nombre de files a]}.
     *         La columna {@code i}-èsima de la matriu
     *         d'entrada passa a ser la fila {@code i}-èsima de la matriu de sortida.
     */
    public static double[][] trasposa(double[][] a) {

        // Needs at least one row. Example: a of 2x3 gives 3x2, and res[2][1] takes a[1][2].
        int numFiles = a.length;
        int numColumnes = a[0].length;
        double[][] res = new double[numColumnes][numFiles];
        for(int fila=0; fila<numFiles; fila++) {
            for(int columna=0; columna<numColumnes; columna++) {
                res[columna][fila] = a[fila][columna];
            }
        }
        
        return res;
    }
    
    /**
     * Dóna el producte de les matrius a i b.
     * 
     * @param a matriu de l'esquerra del producte
     * @param b matriu de la dreta del producte
     * 
     * @return matriu producte: 
     *         {@code a} té dimensió 
     *         {@code [nombre de files a] x [nombre de columnes a]} i el 
     *         producte dona una matriu de dimensió 
     *         {@code [nombre de files a] x [nombre de columnes b]}.
     * 
     * @throws jallevan.excepcions.MatriusNoMultiplicablesException si el 
     *              nombre de columnes de a és diferent del nombre de files de b.
     */
    public static double[][] producte(double[][] a, double[][] b)
            throws MatriusNoMultiplicablesException {

        // Both matrices need at least one row, because column counts are read from row 0.
        int numFilesA = a.length;
        int numColumnesA = a[0].length;
        int numFilesB = b.length;
        int numColumnesB = b[0].length;
        
        if(numColumnesA != numFilesB) {
            throw new MatriusNoMultiplicablesException("Intentes juxtaposar matrius"
                    + " amb diferent nombre de files!");
        }
        
        double[][] res = new double[numFilesA][numColumnesB];
        for(int i=0; i<numFilesA; i++) {
            for(int j=0; j<numColumnesB; j++) {
                // Each entry starts at zero, then adds numColumnesA products. Example: 2x3 times
                // 3x4 gives 2x4, and each entry sums 3 products.
                res[i][j] = 0.0;
                for(int k=0; k<numColumnesA; k++) {
                    res[i][j] += a[i][k]*b[k][j];
                }
            }
        }
        
        return res;
    }
    
}
