/*
 * Builds six length parameters, passing 0x09 to the superclass. Each is an AnswerRecord that pairs
 * an English label and a matching description with a SensorSpec whose unit text is mm. The static
 * block builds the single instance at class initialization, and the constructor publishes it
 * through instance before filling parameters.
 */
package app.obd;

public final class DistanceCalibrationTable  extends ProtocolGroup {

	public static DistanceCalibrationTable instance;

public DistanceCalibrationTable() {
		super(0x09);
		instance=this;

	    // The first arguments of the six SensorSpecs rise by two from 0x00 to 0x0A, and each
	    // passes 0.1 as its third argument. Only this entry builds its unit through ParamFactory;
	    // the others construct the LocalizedText directly.
	    final SensorSpec distanceCameraToPtn = new SensorSpec (0x00, ParamFactory.create(UnitDefs.INSTANCE,   "mm", "мм") ,0.1,0.0 );
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Distance camera to pattern","Distance camera to pattern"),
	    		 new Description(  new LocalizedText("Distance camera to pattern","Distance camera to pattern") )
	    		,distanceCameraToPtn ,false)  );

	    final SensorSpec distancePtnHeight = new SensorSpec(0x02,new LocalizedText("mm", "мм"),0.1, 0.0 );
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Pattern height","Pattern height"),
	    		 new Description(  new LocalizedText("Pattern height","Pattern height") )
	    		,distancePtnHeight ,false)  );

	    final SensorSpec distanceCameraToFrontShaft =   new SensorSpec( 0x04, new LocalizedText("mm", "мм"),0.1, 0.0 );
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Distance camera to front axis","Distance camera to front axis"),
	    		 new Description(  new LocalizedText("Distance camera to front axis","Distance camera to front axis") )
	    		,distanceCameraToFrontShaft ,false)  );

	    // Unlike the other five, this spec's last argument is -3276.8 rather than 0.0, which is
	    // -32768 multiplied by 0.1.
	    final SensorSpec distanceCameraOfsFarfront =  new SensorSpec(0x06, new LocalizedText ("mm","мм"),   0.1,-3276.8);
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Camera offset","Camera offset"),
	    		 new Description(  new LocalizedText("Camera offset","Camera offset") )
	    		,distanceCameraOfsFarfront ,false)  );

	    final SensorSpec distanceCameraHeight = new SensorSpec(0x08, new LocalizedText("mm","мм") , 0.1, 0.0 );
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Camera height","Camera height"),
	    		 new Description(  new LocalizedText("Camera height","Camera height") )
	    		,distanceCameraHeight ,false)  );

	    final SensorSpec distanceBtwnPtn = new SensorSpec(0x0A, new LocalizedText("mm","мм"),  0.1, 0.0 ) ;
	    this.parameters.add(new AnswerRecord ( new LocalizedText("Distance between patterns and center","Distance between patterns and center"),
	    		 new Description(  new LocalizedText("Distance between patterns and center","Distance between patterns and center") )
	    		,distanceBtwnPtn ,false)  );
	}

	static {
		// Runs once at class initialization, so reading instance from elsewhere forces the table
		// to be built first.
		new DistanceCalibrationTable();
	}

}
