package jallevan.Rn;

import jallevan.excepcions.MatriusNoMultiplicablesException;
import jallevan.excepcions.MatriusNumFilesDesigualException;
import jallevan.excepcions.SistemaDeterminatException;
import jallevan.excepcions.SistemaIncompatibleException;

/**
 * 
 * Un sistema d'equacions s'emmagatzema de forma similar a una matriu.
 * El nombre de files és el nombre d'equacions i les columnes, excepte
 * la darrera, corresponen a les incògnites.
 * La darrera columna conté els termes independents.
 *
 * 
 */
public class SistemaLineal {
    
    /**
     * Matriu ampliada: (A | b)
     * 
     */
    public double[][] coeficients;
    
    /**
     * Nombre d'equacions.
     */
    public int numEquacions;
    /**
     * Nombre d'incògnites.
     */
    public int numIncognites;
    /**
     * Rang de la matriu de coeficients.
     */
    public int rang;
    
    /**
     * Rang de la matriu ampliada.
     */
    public int rangAmpliat;
   
    /**
     * true el sistema és compatible.
     * false si no tenim solució.
     */
    public boolean esCompatible;

    /**
     * Matriu ampliada del sistema, reduïda per Gauss-Jordan.
     * 
     * @see SistemaLineal#SistemaLineal(double[][], double) 
     */
    private Matriu matriu;
    
    /**
     * Matriu dels coeficients del sistema lineal: (A)
     */
    private Matriu matriuHomogeni;
    
    /**
     * Informació si el sistema és determinat.
     */
    private boolean esDeterminat;
    
    
    /**
     * Crea el sistema a partir de la seva matriu ampliada.
     * 
     * @param a matriu on el nombre de files indica les equacions i el nombre de columnes
     *          és el nombre d'incògnites més 1: (A | b).
     * @param tamanyZero tolerància d'un pivot sobre el valor de zero
     */
    public SistemaLineal(double[][] a, double tamanyZero) {
        // The last column holds the independent terms, so there is one unknown fewer than there
        // are columns.
        this.numEquacions = a.length;
        this.numIncognites = a[0].length - 1;
        
        // The coefficients without the last column, so the rank of A can be compared with the rank
        // of (A | b).
        double[][] coeficientsHomogenis = new double[this.numEquacions][this.numIncognites];
        
        for(int fila=0; fila<this.numEquacions; fila++) {
            for(int columna=0; columna<this.numIncognites; columna++) {
                coeficientsHomogenis[fila][columna] = a[fila][columna];
            }
        }
        
        this.matriu = new Matriu(a,tamanyZero);
        // Refers to the copy made inside Matriu, not to the array a.
        this.coeficients = this.matriu.matriu;
        this.rangAmpliat = this.matriu.rang;
        this.matriuHomogeni = new Matriu(coeficientsHomogenis,tamanyZero);
        this.rang = this.matriuHomogeni.rang;
        
        // Rouché-Capelli: x=1 and x=2 give rank 1 for A and rank 2 for (A | b), so the system is
        // incompatible.
        if(this.rang == this.rangAmpliat) {
            this.esCompatible = true;
        } else {
            this.esCompatible = false;
        }
        
        // Set even for an incompatible system; the getter throws in that case.
        if(this.rang == this.numIncognites) {
            this.esDeterminat = true;
        } else {
            this.esDeterminat = false;
        }
    }
    /**
     * Crea el sistema (N | N·vector), on les files de N són una base del nucli
     * de les equacions donades. El sistema es considera compatible; és determinat
     * només si les equacions són totes nul·les.
     * 
     * @param vector punt de l'espai.
     * @param equacions coeficients de les condicions homogènies.
     * @param tamanyZero tolerància d'un pivot sobre el valor de zero
     */
    public SistemaLineal(double[] vector, double[][] equacions, double tamanyZero) {
        
        int numRestriccions = equacions.length;
        this.numIncognites = equacions[0].length;
        this.esCompatible = true;
        
        // The vector replaces row 0, then transposing turns the 1 x n row into an n x 1 column.
        double[][] vectorColumna = new double[1][this.numIncognites];
        vectorColumna[0] = vector;
        double[][] columnaSolucions = AlgebraRn.trasposa(vectorColumna);
        double[][] columnaZeros = new double[numRestriccions][1];
        for(int fila=0; fila<numRestriccions; fila++) {
            columnaZeros[fila][0] = 0.0;
        }
        
        try {
            // Builds the homogeneous system (equacions | 0) so that getNucli returns a basis of
            // its solutions.
            double[][] equacionsRestringides = AlgebraRn.juxtaposaColumnes(equacions,columnaZeros);
            SistemaLineal restriccions = new SistemaLineal(equacionsRestringides,tamanyZero);
            // n minus the rank of the equations, which is the rank of the kernel basis N, also when
            // an equation repeats or depends on others.
            this.rang = this.numIncognites-restriccions.rang;
            this.rangAmpliat = this.rang;
            this.esDeterminat = (this.rang == this.numIncognites);
            try {
                double[][] nucli = restriccions.getNucli();
                this.matriuHomogeni = new Matriu(nucli,tamanyZero);
                this.numEquacions = nucli.length;
                try { 
                    // nucli (k x n) times the n x 1 column gives the k x 1 right-hand side.
                    // Example: n=3 with one equation gives a 2x4 coeficients.
                    double[][] solucio= AlgebraRn.producte(nucli, columnaSolucions);
                    try {
                        this.coeficients = AlgebraRn.juxtaposaColumnes(nucli, solucio);
                        this.matriu = new Matriu(this.coeficients, tamanyZero);
                    } catch (MatriusNumFilesDesigualException e) {
                        // Impossible, no pot passar.
                    }
                } catch(MatriusNoMultiplicablesException e) {
                    // Impossible, no pot passar.
                }
            } catch (SistemaDeterminatException e) {
                // Les equacions tenen nucli trivial: el sistema és l'equació 0 = 0, de rang 0,
                // i tot l'espai n'és solució.
                this.numEquacions = 1;
                this.coeficients = new double[1][this.numIncognites+1];
                this.matriu = new Matriu(this.coeficients, tamanyZero);
                this.matriuHomogeni = new Matriu(new double[1][this.numIncognites], tamanyZero);
            }
        } catch (MatriusNumFilesDesigualException e) {
            // Impossible, no pot passar.
        }
    }

    /**
     * Informa sobre si el sistema és determinat.
     * 
     * @return true si el sistema és determinat.
     * 
     * @throws jallevan.excepcions.SistemaIncompatibleException si el sistema no
     *              és compatible.
     */
    public boolean esDeterminat() throws SistemaIncompatibleException {
        if(!this.esCompatible) {
            throw new SistemaIncompatibleException("El sistema és incompatible!");
        } 
        return this.esDeterminat;
    }
    
    /**
     * Dóna una solució particular: les incògnites pivot prenen el terme
     * independent reduït i les lliures valen zero.
     * 
     * @return solució particular del sistema.
     * @throws jallevan.excepcions.SistemaIncompatibleException si el sistema no
     *              és compatible.
     */
    public double[] getSolucioParticular() throws SistemaIncompatibleException {
        
        if(!this.esCompatible) {
            throw new SistemaIncompatibleException("El sistema és incompatible!");
        } 
        
        // Free unknowns and any after the last pivot stay 0 from array initialisation.
        double[] solucio = new double[this.numIncognites];
        int factor = 0;
        // factor counts the free columns skipped; fila-- retries the same row on the next column.
        // Example: with pivots in columns 0 and 2, row 1 reads column 2.
        for(int fila=0; fila<this.rang; fila++) {
            int columna = fila+factor;
            if(this.matriu.generadors[columna] == true) {
                // The last column of the reduced augmented matrix holds the value for this pivot
                // unknown.
                solucio[columna] = this.matriu.gauss[fila][this.numIncognites];
            } else {
                solucio[columna] = 0.0;
                factor++;
                fila--;
            }
        }

        return solucio;
    }
    
    /**
     * Dóna una base del nucli del sistema homogeni: un vector (fila) per
     * cada columna no pivot.
     * 
     * @see Matriu#fesGauss() 
     * 
     * @return base del nucli del sistema.
     * 
     * @throws jallevan.excepcions.SistemaDeterminatException si el sistema
     *              és determinat.
     */
    public double[][] getNucli() throws SistemaDeterminatException {
        
        // With full rank the kernel is only the zero vector, so there is no basis to return.
        if(this.rang == this.numIncognites) {
            throw new SistemaDeterminatException("El sistema és determinat!");
        } 
        
        // One basis vector per free column: numIncognites - rang rows.
        double[][] nucli = new double[this.numIncognites-this.rang][this.numIncognites];
        
        int k = 0;
        for(int columna1=0; columna1<this.numIncognites; columna1++) {
            int factor = 0;
            int columna0 = 0;
            
            // The free unknown is set to -1 and each pivot unknown to its reduced coefficient.
            // Example: x+2y=0 gives (2,-1).
            if(this.matriu.generadors[columna1] == false) {
                for(int j=0; j<this.numIncognites; j++) {
                    nucli[k][j] = 0.0;
                }
                nucli[k][columna1] = -1.0;
                
                // columna0 walks the pivot rows; factor skips free columns, using the same retry
                // as in getSolucioParticular.
                while(columna0<this.rang) {
                    int columna = factor+columna0;
                    if(this.matriu.generadors[columna]) {
                        nucli[k][columna] = this.matriu.gauss[columna0][columna1];
                    } else {
                        factor++;
                        columna0--;
                    }
                    columna0++;
                }
                k++;
            }
            
        }

        return nucli;
    }
    
}
