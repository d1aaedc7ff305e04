/*
 * Runs the sketch without a window by swapping its graphics object for a PGraphics subclass that
 * counts line calls and records the stroke weight of the last one. Each test calls setup first.
 * The tests then check the 4D vertices and edges, the drawing and rotation wraparound, and how
 * clicks remove or restore edges.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import processing.core.PGraphics;

class cubo4Spigoli2Test
{
  //PGraphics di prova senza finestra: conta le linee e lo spessore in uso
  static class Registro extends PGraphics
  {
    int linee = 0;
    float spessore;
    /**
     * Only counts the call and copies the current strokeWeight, so spessore holds the weight of
     * the last line drawn.
     */
    public void line(float x1, float y1, float z1, float x2, float y2, float z2)
    {
      linee++;
      spessore = strokeWeight;
    }
  }

  cubo4Spigoli2 sketch = new cubo4Spigoli2();
  Registro registro = new Registro();

  @BeforeEach
  void avvia()
  {
    // Must be assigned before setup, so that setup and draw render into registro.
    sketch.g = registro;
    sketch.setup();
  }

  int presenti()
  {
    int n = 0;
    for (cubo4Spigoli2.Linea l : sketch.cubo) if (l != null) n++;
    return n;
  }

  @Test
  void setupCreaIlCuboIn4D()
  {
    //vertice i: bit j acceso = coordinata 1, spento = -1; poi lo spostamento di ±0.5 secondo la quarta
    for (int i = 0; i < 16; i++)
    {
      float quarta = (i & 8) != 0 ? 1 : -1;
      float[] attese = new float[4];
      for (int j = 0; j < 4; j++)
        attese[j] = ((i >> j) & 1) != 0 ? 1 : -1;
      // Example: vertex 9 (bits 1001) starts as (1,-1,-1,1). Its fourth coordinate is 1, so 0.5 is
      // subtracted from the first three, giving (0.5,-1.5,-1.5,1).
      for (int j = 0; j < 3; j++) attese[j] += quarta == -1 ? 0.5f : -0.5f;
      assertArrayEquals(attese, sketch.vertici[i].x, 0f, "vertice " + i);
    }
    //32 spigoli distinti, ognuno tra due vertici che differivano in una sola coordinata
    List<cubo4Spigoli2.Punto> vertici = Arrays.asList(sketch.vertici);
    HashSet<Integer> coppie = new HashSet<>();
    for (cubo4Spigoli2.Linea l : sketch.spigoli)
    {
      int a = vertici.indexOf(l.p1), b = vertici.indexOf(l.p2);
      assertEquals(1, Integer.bitCount(a ^ b), "spigolo " + a + "-" + b);
      // Indices are below 16, so a*16+b is unique per ordered pair.
      coppie.add(a * 16 + b);
    }
    assertEquals(32, coppie.size());
    assertArrayEquals(sketch.spigoli, sketch.cubo);
  }

  @Test
  void drawDisegnaGliSpigoliPresentiERuota()
  {
    sketch.draw();
    assertEquals(32, registro.linee);
    //scale(DIM) riporta lo spessore a dimTRATTO pixel
    assertEquals(sketch.dimTRATTO, registro.spessore * sketch.DIM, 1e-4f);
    assertEquals(sketch.deltaR, sketch.angoloR, 1e-6f);

    sketch.cubo[0] = null;
    sketch.cubo[31] = null;
    // Just under TWO_PI, so adding deltaR must wrap the angle to deltaR/2.
    sketch.angoloR = cubo4Spigoli2.TWO_PI - sketch.deltaR / 2;
    registro.linee = 0;
    sketch.draw();
    assertEquals(30, registro.linee);
    assertEquals(sketch.deltaR / 2, sketch.angoloR, 1e-5f);
  }

  @Test
  void clicSenzaTastoTogliePartiDelCubo()
  {
    // A fixed seed makes the random removal repeatable.
    sketch.randomSeed(1);
    sketch.mousePressed();
    int n = presenti();
    assertTrue(n > 0 && n < 32, "spigoli rimasti: " + n);
    for (int i = 0; i < 32; i++)
      if (sketch.cubo[i] != null) assertSame(sketch.spigoli[i], sketch.cubo[i]);
  }

  @Test
  void clicConTastoRipristinaIlCubo()
  {
    sketch.randomSeed(1);
    sketch.mousePressed();
    sketch.keyPressed = true;
    sketch.mousePressed();
    assertArrayEquals(sketch.spigoli, sketch.cubo);
  }
}
