/*
 * Tests the predictionModel command-line entry point through its printed output. One test trains a
 * J48 tree on the test ARFF data, saves it to a temporary file, and checks that the printout
 * starts with AUC and that output-segment.txt has one line per instance. Other tests cover an
 * unopenable model path and a short argument list. runMain redirects System.out to a buffer, and
 * restoreOut resets it after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import weka.classifiers.trees.J48;
import weka.core.Instances;
import weka.core.SerializationHelper;

public class PredictionModelTest {
	private static final String ARFF = "src/test/resources/videos.arff";
	/**
	 * Captured before any redirection so that restoreOut can reinstate the real console and later
	 * tests do not print into an old buffer.
	 */
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@After
	public void restoreOut() {
		System.setOut(console);
	}

	private String runMain(String... args) throws Exception {
		System.setOut(new PrintStream(out, true));
		predictionModel.main(args);
		return out.toString();
	}

	@Test
	public void predictPrintsAucAndWritesOneLinePerInstance() throws Exception {
		Instances train = new Instances(new FileReader(ARFF));
		// J48 needs a class index before building, and here the last attribute is the class.
		train.setClassIndex(train.numAttributes() - 1);
		J48 j48 = new J48();
		j48.buildClassifier(train);
		File model = File.createTempFile("j48", ".model");
		model.deleteOnExit();
		SerializationHelper.write(model.getPath(), j48);

		assertTrue(runMain(model.getPath(), ARFF).startsWith("AUC: "));
		List<String> lines = Files.readAllLines(new File("output-segment.txt").toPath());
		assertEquals(train.numInstances(), lines.size());
		for (String line : lines) {
			assertFalse(line.contains("NOM:"));
		}
	}

	@Test
	public void missingFilePrintsMessage() throws Exception {
		assertEquals("Unable to open input file", runMain("no-such.model", ARFF).trim());
	}

	@Test
	public void fewerThanTwoArgumentsPrintUsageAndExit1() throws Exception {
		// Runs in a child JVM with the same class path, so the exit status of 1 can be read from
		// waitFor without ending the test run.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "predictionModel", "only-one").start();
		String text = new String(p.getInputStream().readAllBytes());
		assertEquals(1, p.waitFor());
		assertTrue(text.startsWith("USAGE: java -jar weka-model.jar"));
	}
}
