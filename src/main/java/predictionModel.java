/*
 * Scores a saved Weka classifier against a labelled test set and writes each per-instance
 * prediction to output-segment.txt. main loads the model from the first argument and passes it,
 * with the test file from the second argument, to runOnTestSet. That method evaluates the model,
 * prints the weighted AUC to the console and returns the Evaluation. main then redirects standard
 * output to the file and writes every prediction there.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;

import weka.classifiers.Classifier;
import weka.classifiers.Evaluation;
import weka.classifiers.evaluation.Prediction;
import weka.classifiers.evaluation.output.prediction.PlainText;
import weka.core.Instances;
import weka.core.SerializationHelper;

public class predictionModel {

	public static void main(String[] args) throws Exception{
		if(args.length < 2) {
			System.out.println("USAGE: java -jar weka-model.jar <input/model/file/path> <input/test>");
			System.exit(1);
		}

		String inputModel = args[0];
		
		String inputFilePath = args[1];
		try {
			File inputFile = new File(inputFilePath);
			
			Classifier classifier = (Classifier) SerializationHelper.read(inputModel);
			
			System.err.println("Reading "+inputModel+":" + classifier.getClass().getName());
			
			// The test file must contain an attribute named isbugvideo, since it becomes the class
			// the predictions are scored against.
			Evaluation results = runOnTestSet(classifier, inputFile, "isbugvideo");
			ArrayList<Prediction> predictions= results.predictions();
			// Write to output text file
			File file = new File("output-segment.txt");			
			// The file is opened before standard output is redirected, so a failure here still
			// prints its message to the console.
			FileOutputStream fos = new FileOutputStream(file);

			// Create new PrintStream
			PrintStream ps = new PrintStream(fos);
			// Assign ps PrintStream to the standard output
			System.setOut(ps);
			String text;
			// From here on every println goes to output-segment.txt, not the console.
			for(Prediction prediction : predictions) {
				 text = prediction.toString();
				 if(text!= null) {
					 // Only the first occurrence is stripped; later matches stay in the line.
					 text = text.replaceFirst("NOM:", "");
					 System.out.println(text);
				 }
				 
			 }
			ps.close();
		}
		catch (FileNotFoundException e) {
	       System.out.println("Unable to open input file");
	    }
	}

	/**
	 * It will run Weka Classification for the test set.
	 * Classifier should be trained and generate .model for the same.
	 * @throws Exception
	 */
	@SuppressWarnings({ "deprecation" })
	private static Evaluation runOnTestSet(Classifier classifier, File inputFile, String toPredict) throws Exception {

		Instances test;
		try (FileReader frTest = new FileReader(inputFile)) {
			test = new Instances(frTest);
		}
		// The class must be set before the Evaluation is built, because Evaluation reads the class
		// from this header.
		test.setClass(test.attribute(toPredict)); //Class Attribute
		StringBuffer predsBuffer =new StringBuffer();
		PlainText pt = new PlainText();
		pt.setBuffer(predsBuffer);
		pt.setHeader(test);
		Evaluation eval = new Evaluation(test);
		eval.evaluateModel(classifier, test, pt);
		System.out.println("AUC: "+ eval.weightedAreaUnderROC());
		return eval;
	}

}
