package jallevan.Rn;

import jallevan.excepcions.MatriuNoQuadradaException;

/**
 * Matriu de nombres {@code double} que, en construir-se, en calcula la forma
 * reduïda per Gauss-Jordan, el rang, les columnes pivot i el determinant.
 * Els valors d'entrada amb valor absolut menor que la tolerància de zero
 * es consideren zero.
 * 
 * @see AlgebraRn
 * 
 */
public class Matriu {
    
    /**
     * Còpia de la matriu d'entrada.
     */
    public double[][] matriu;
    
    /**
     * Nombre de files de la matriu d'entrada.
     */
    public int numFiles;
    /**
     * Nombre de columnes de la matriu d'entrada.
     */
    public int numColumnes;
    /**
     * Rang de la matriu (nombre de pivots trobats).
     */
    public int rang;
    /**
     * Matriu reduïda per Gauss-Jordan, de la mateixa dimensió
     * que la d'entrada.
     * @see Matriu#fesGauss() 
     */
    public double[][] gauss;
    /**
     * true si la matriu &eacute;s quadrada.
     * false si la matriu no és quadrada.
     */
    public boolean esQuadrada;
    
    /**
     * Per a cada columna, true si és una columna pivot.
     * 
     * @see Matriu#fesGauss() 
     */
    public boolean[] generadors;
    
    /**
     * Starts at 1.0, is multiplied by each pivot, flips sign on each row swap, and becomes 0.0
     * once any column has no pivot.
     */
    private double determinant;
    /**
     * Always stored as an absolute value.
     */
    private double tamanyZero;

    /**
     * Donada una matriu arbitrària i una tolerància de zero, en fa la
     * reducció de Gauss-Jordan.
     * 
     * @param a matriu d'entrada pel càlcul
     * @param tamanyZero tolerància d'un pivot sobre el valor de zero
     */
    public Matriu(double[][] a, double tamanyZero) {
        
        // The input needs at least one row, because the column count is read from row 0.
        this.numFiles = a.length;
        this.numColumnes = a[0].length;
        this.esQuadrada = (this.numFiles == this.numColumnes);
        // matriu keeps the raw copy, while gauss gets the snapped values that are then reduced.
        this.matriu = new double[this.numFiles][this.numColumnes];
        this.gauss = new double[this.numFiles][this.numColumnes];
        this.rang = 0;
        this.determinant = 1.0;
        this.generadors = new boolean[this.numColumnes];
        
        // A negative tolerance behaves like its positive counterpart.
        this.tamanyZero = Math.abs(tamanyZero);
        
        for(int columna=0; columna<this.numColumnes; columna++) {
            this.generadors[columna] = false;
            for(int fila=0; fila<this.numFiles; fila++) {
                this.matriu[fila][columna] = a[fila][columna];
                // Only input values are snapped. Example: with tolerance 1e-10, 1e-12 becomes 0.0.
                // Values produced during elimination are not snapped.
                this.gauss[fila][columna] = this.esZero(a[fila][columna]);
            }
        }
        
        // rang, generadors, gauss and determinant are computed once here; later edits to matriu do
        // not recompute them.
        fesGauss();
    }
    
    /**
     * Dóna el determinant de la matriu d'entrada.
     * 
     * @return el determinant de la matriu d'entrada (en double) si la matriu és
     *              quadrada.
     * 
     * @throws jallevan.excepcions.MatriuNoQuadradaException 
     *              Si la matriu d'entrada no és quadrada.
     */
    public double getDeterminant() throws MatriuNoQuadradaException{
        if(!this.esQuadrada) {
            throw new MatriuNoQuadradaException("La matriu no és quadrada!");
        }
        
        // Only meaningful for a square matrix, which the check above enforces.
        return determinant;
    }
    
    /**
     * Redueix la matriu {@link Matriu#gauss} per Gauss-Jordan amb pivotatge parcial.
     * Les columnes sense pivot se salten; les columnes pivot es marquen a
     * {@link Matriu#generadors} i es compten al rang. Alhora es calcula el determinant.
     */
    protected void fesGauss() {
        
        // Counts columns skipped for lack of a pivot, so the pivot column for row fila is
        // fila+columna1. Example: [[0,1],[0,2]] skips column 0 and pivots on column 1.
        int columna1 = 0;
        for(int fila=0; fila<this.numFiles; fila++) {
            int columna2 = fila+columna1;
            // Moves right until a column has a nonzero entry at or below fila; columna2 advances
            // together with fila+columna1.
            while(columna2<this.numColumnes && fila+columna1<this.numColumnes) {
                
                int posicioMesGran = this.elementMesGran(fila,fila+columna1);
                double maxim = this.gauss[posicioMesGran][fila+columna1];
                
                // Values left by elimination below the tolerance do not count as pivots.
                if(this.esZero(maxim) != 0.0) {
                    this.intercanviaFiles(fila, posicioMesGran);
                    this.generadors[fila+columna1] = true;
                    this.rang++;
                    // Un intercanvi de files canvia el signe del determinant.
                    if(posicioMesGran != fila) {
                        this.determinant = -this.determinant;
                    }
                    // The pivot multiplies the determinant before its row is scaled to 1. Example:
                    // [[2,0],[0,3]] gives 2*3 = 6.
                    this.determinant = this.determinant*maxim;
                    
                    // Entries left of the pivot in this row are already zero, so only columns to
                    // the right need dividing.
                    this.gauss[fila][fila+columna1] = 1.0;
                    for(int columna=fila+columna1+1; columna<this.numColumnes; columna++) {
                        this.gauss[fila][columna] = this.gauss[fila][columna]/maxim;
                    }
                    break;
                }
                
                // A column with no pivot makes the determinant 0, and later products keep it 0.
                this.determinant = 0.0;
                columna1++;
                columna2++;
            }

            // No pivot column remains; rows from fila down are left as they are, and rang counts
            // only the pivots found.
            if(fila+columna1 >= this.numColumnes) {
                return;
            }

            // The pivot column is cleared in every other row, above as well as below, which gives
            // the reduced Gauss-Jordan form.
            for(int i=0; i<this.numFiles; i++) {
                if(i==fila) {
                    continue;
                }
                double valor = this.gauss[i][fila+columna1];
                this.gauss[i][fila+columna1] = 0.0;
                // Only columns right of the pivot change, because the pivot row is zero to its
                // left.
                for(int j=fila+columna1+1; j<this.numColumnes; j++) {
                    this.gauss[i][j] = this.gauss[i][j]-valor*this.gauss[fila][j];
                }
            }
        }
    }
    
    /**
     * Intercanvia dues files de la matriu de Gauss per fer
     * pivotatge parcial.
     * 
     * @param fila1 de la matriu Gauss en construcció.
     * @param fila2 de la matriu Gauss en construcció.
     */
    protected void intercanviaFiles(int fila1, int fila2) {
        // Swaps whole rows; when both indices are equal it leaves the row unchanged.
        for(int columna=0; columna<this.numColumnes; columna++) {
            double aux = this.gauss[fila1][columna];
            this.gauss[fila1][columna] = this.gauss[fila2][columna];
            this.gauss[fila2][columna] = aux;
        }
    }
    
    /**
     * Busca el component de major valor absolut d'una columna a partir d'una fila.
     * Correspon a l'algorisme de pivotatge parcial.
     * @see Matriu#fesGauss() 
     * 
     * @param fila on comença a mirar el màxim.
     * @param columna on es vol mirar el màxim.
     * @return posició (nombre de fila) del component de major valor absolut
     *         de la columna donada a partir de la fila donada.
     */
    protected int elementMesGran(int fila, int columna) {
        // The strict comparison keeps the earliest row on ties, so the starting row wins when the
        // column is all zero.
        int posicio = fila;
        double maxim = Math.abs(this.gauss[fila][columna]);
        for(int j=fila+1; j<this.numFiles; j++) {
            double valor = Math.abs(this.gauss[j][columna]);
            if(maxim < valor) {
                posicio = j;
                maxim = valor;
            }
        }
        
        return posicio;
    }

    /**
     * Algorisme que et diu si un número és zero en una tolerància determinada.
     * 
     * @param valor real en doble precisió.
     * @return <ul>
     *          <li>
     *          zero si el valor absolut és menor que el tamany de zero.
     *          </li>
     *          <li>
     *          si no, el mateix valor.
     *          </li>
     *         </ul>
     */
    protected double esZero(double valor) {
        double r = valor;
        // Strict comparison: a value equal to the tolerance is kept, and tolerance 0 keeps every
        // value.
        if(Math.abs(valor) < this.tamanyZero) {
            r = 0.0;
        }
        
        return r;
    }
   
}
