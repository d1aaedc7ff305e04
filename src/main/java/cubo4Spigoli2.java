import processing.core.PApplet;

public class cubo4Spigoli2 extends PApplet
{

//IL CUBO DI SPIGOLI IN 4D VISTO IN 3D 

//il numero delle dimensioni
final int numDIM = 4;
//2 elevato a numDIM
final int numVertici = 16;
final int numSpigoli = 32;

//i vertici del cubo in 4D:
//ogni vertice contiene un array con le sue coordinate spaziali
//le coordinate possibili per ogni dimensione sono -1 e 1
Punto[] vertici = new Punto[numVertici];
//adiacenze dei vertici in 4D (matrice quadrata simmetrica di booleani):
//rappresenta quali vertici sono attaccati ad altri
boolean[][] adiacenze = new boolean[numVertici][numVertici];
//gli spigoli del cubo in 4D:
//ogni spigolo contiene i riferimenti ai 2 vertici che lo delimitano
Linea[] spigoli = new Linea[numSpigoli];
//il cubo che verrà visualizzato in 3D
//32 spigoli = 32 elementi
Linea[] cubo = new Linea[numSpigoli];

//------------------------------------------------------------------------------

//metodo per inizializzare ogni vertice del cubo in 4D:
//il bit j dell'indice i determina la coordinata j del vertice:
//1 se il bit è acceso, -1 se è spento
public void creaVertici()
{
  for(int i=0;i<numVertici;i++)
  {
    //maschera del bit della coordinata corrente
    int bit=1;
    float[] coords=new float[numDIM];
    for(int j=0;j<numDIM;j++)
    {
      // Example: i=5 (binary 0101) gives (1,-1,1,-1).
      if ( (i&bit) !=0 ) coords[j]=1;
      else coords[j]=-1;
      bit <<= 1;
    }

    // The array is kept, not copied, so riduciVertici changes these points in place and every
    // Linea built on them sees the shift.
    vertici[i]=new Punto(coords);
  }
}
//------------------------------------------------------------------------------
//metodo per creare la matrice delle adiacenze:
//due vertici i e j (0..15) sono connessi (true) se hanno
//numDIM-1 coordinate identiche, altrimenti false
public void creaAdiacenze()
{
  for(int i=0;i<numVertici;i++)
  for(int j=i+1;j<numVertici;j++)
  {
    //numero di coordinate identiche
    int adiacenza=0;
    for(int k=0;k<numDIM;k++)
    {
      //coordinata k identica?
      if (vertici[i].x[k]==vertici[j].x[k]) adiacenza++;
    }
    //adiacenti se hanno numDIM-1 coordinate identiche
    adiacenze[i][j]=adiacenza==numDIM-1;
    //la matrice è simmetrica
    adiacenze[j][i]=adiacenze[i][j];
  }
}
//------------------------------------------------------------------------------
//sposta di ±0.5 le prime 3 coordinate dei vertici secondo la quarta,
//così i due cubi 3D che formano il cubo in 4D risultano sfalsati
public void riduciVertici()
{
  for(int i=0;i<numVertici;i++)
  {
    // x[3] is never shifted, so this test stays exact. Example: vertex 5 = (1,-1,1,-1) becomes
    // (1.5,-0.5,1.5,-1).
    if (vertici[i].x[numDIM-1]==-1)
        for(int j=0;j<3;j++) vertici[i].x[j]+=0.5f;
    else
        for(int j=0;j<3;j++) vertici[i].x[j]-=0.5f;
  }
}
//------------------------------------------------------------------------------
//metodo per creare i 32 spigoli del cubo in 4D dalla matrice delle adiacenze
public void creaSpigoli()
{
  //contatore per scandire il vettore di spigoli
  int i=0;
  for(int j=0;j<numVertici;j++)
  for(int k=j+1;k<numVertici;k++)
  {
    //corrispondenza della matrice con il contenitore spigoli[i]
    if (adiacenze[j][k]==true)
    {
      // After the scan i reaches exactly numSpigoli, because each of the 16 vertices has 4
      // neighbours and 16*4/2 = 32; changing numDIM needs numSpigoli = numDIM*2^(numDIM-1), or
      // this write overflows the array.
      spigoli[i]=new Linea(vertici[j], vertici[k]);
      i++;
    }
  }
}
//------------------------------------------------------------------------------
//copiare tutti gli spigoli nell'array cubo
public void creaCubo0(){  for(int a=0;a<numSpigoli;a++) cubo[a] = spigoli[a];  }
//------------------------------------------------------------------------------
//rimuovere a caso circa un terzo degli elementi del cubo, dando null
public void creaCubo(){
            for(int i=0;i<numSpigoli;i++)
            {
              // random(3) gives a float in [0,3), so each case has about 1/3 chance; case 0 falls
              // through to case 1.
              switch ( (int)random(3) )
              {
                case 0:
                case 1:cubo[i]=spigoli[i]; break;
                case 2:cubo[i]=null;
              }
            }
}
//------------------------------------------------------------------------------
//con un tasto premuto ripristina il cubo completo, altrimenti ne rimuove spigoli a caso
public void mousePressed(){if (keyPressed)creaCubo0(); else creaCubo();}
//------------------------------------------------------------------------------
//costanti di colore
final int     CHIARO = 255;
final int      SCURO =   0;
final int      TRASP = 127;
final int      TRATTO= color(SCURO,SCURO,CHIARO,TRASP);
final int      SFONDO=color(CHIARO);
//------------------------------------------------------------------------------
final float DIM = 80.0f;
final int dimTRATTO = 4;
//velocità e angolo di rotazione
final float deltaR = 1.0f*PI/200.0f;
float angoloR =       0.0f;
float WIDTH2,HEIGHT2;
//------------------------------------------------------------------------------
public void settings()
{
  size(500 , 500, P3D);
}
public void setup()
{
  smooth();
  stroke(TRATTO);
  strokeWeight(dimTRATTO/DIM);
  WIDTH2=width/2; HEIGHT2=height/2;
  //creare i vertici, adiacenze ecc. 1 volta sola
  creaVertici();
  creaAdiacenze();
  // Must run after creaAdiacenze: once shifted, a vertex and its partner in the other cube no
  // longer share 3 equal coordinates, so those 8 edges would be lost.
  riduciVertici();
  //spigoli e cubo completo
  creaSpigoli();
  creaCubo0();
}
//------------------------------------------------------------------------------
public void draw()
{
  background(SFONDO);
  //avanzare la rotazione
  angoloR+=deltaR;
  // Keeps the angle within (0, 2π].
  if (angoloR>2.0f*PI)angoloR-=2.0f*PI;
  translate(WIDTH2,HEIGHT2);
  // mouseY from 0 to 500 maps to 0..2π; width equals the height here because the window is square.
  rotateX(-map(mouseY,0,width,0,PI*2));
  rotateY(angoloR);
  scale(DIM);
  //visualizzare tutti i lati del cubo in 3D
  for(int a=0;a<numSpigoli;a++) if (cubo[a]!=null ) cubo[a].draw();
}
//------------------------------------------------------------------------------
//classi degli elementi di forma classe Punto (4 coordinate), classe Linea (2 punti)
class Punto
{
  //le numDIM coordinate del punto
  float[] x;
  //costruttore di 1 punto direttamente a coordinate
  Punto(float[] x)
  {
    //il puntatore dell'attributo x = al puntatore var locale x
    this.x=x;
  }
}
//------------------------------------------------------------------------------
class Linea
{
  //i 2 vertici estremi dello spigolo
  Punto p1;
  Punto p2;
  //i 2 estremi (la linea)
  Linea(Punto p1, Punto p2)
  {
    this.p1=p1;
    this.p2=p2;
  }

  public void draw(){
                      // The fourth coordinate is dropped; only the ±0.5 shift from riduciVertici
                      // shows it on screen.
                      line(p1.x[0],p1.x[1],p1.x[2],p2.x[0],p2.x[1],p2.x[2]);
  }
}
//------------------------------------------------------------------------------
//main
  static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "--bgcolor=#d4d0c8",  "cubo4Spigoli2" };
    PApplet.main(appletArgs);
  }


}
