/*
 * Describes a status reply as an ordered series of entries: one rotation speed and a set of flag
 * entries built from SwitchScaling. Each is added to parameters as an AnswerRecord with a label, a
 * description repeating that label, and a scaling object. The constructor first hands
 * StarterGenerator.instance, two fixed strings and 0x01 to the superclass and publishes itself
 * through instance. It then appends the entries grouped by the first SwitchScaling argument, 0, 1,
 * 2, 0x1E and 0x1F, with the speed placed between the 2 and 0x1E groups. The static block builds
 * the one instance at class initialization.
 */
package app.obd;

public final class IsgStatusSpec extends AbstractAddressedRequest    {

	 public static IsgStatusSpec instance;
		public IsgStatusSpec() {
			// Reading StarterGenerator.instance here initializes that class first if it has not
			// been initialized yet, following Java rules, so its static setup runs before this
			// constructor continues.
			super(StarterGenerator.instance ,"96100-81P0","96100-85P1",0x01);
			// Set before any entry is added, so anything that reads instance while this
			// constructor is still running sees a partly filled list.
			IsgStatusSpec.instance=this;

			    // Every switch entry below shares baseline.baselinePair, so changing it affects all of the
			    // flags.
			    final StatusLabels baseline = StatusLabels.INSTANCE;

			    // The only entry with first argument 0. Its second argument is 1, while every
			    // other group starts at 0.
			    final   SwitchScaling ISGControlMode= new    SwitchScaling(0, 1, baseline.baselinePair);

			    // Both slots of each LocalizedText here repeat the English text, and the
			    // Description wraps a second LocalizedText with the same words, so label and
			    // description read alike. Every entry passes false as the final argument.
			    this.parameters.add( new AnswerRecord (new LocalizedText("ISG control mode", "ISG control mode"),
			    		 new Description(  new LocalizedText("ISG control mode", "ISG control mode"))
			    		,ISGControlMode ,false)     );

			    // Group 1 covers second arguments 0 through 4, then 7 at NotISGControlMode; 5 and
			    // 6 are not used.
			    final   SwitchScaling StandbyMode= new    SwitchScaling(1, 0 , baseline.baselinePair);
			    this.parameters. add(new AnswerRecord (  new LocalizedText("Standby mode", "Standby mode" ),
			    		 new Description(  new LocalizedText("Standby mode", "Standby mode" ))
			    		,StandbyMode ,false));

			    final   SwitchScaling DrivePrepareMode= new    SwitchScaling(1, 1 , baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (  new LocalizedText("Drive preparation mode", "Drive preparation mode"),
			    		 new Description(  new LocalizedText("Drive preparation mode", "Drive preparation mode"))
			    		,DrivePrepareMode ,false)    );

			    final   SwitchScaling DriveMode= new    SwitchScaling(1, 2,baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (new LocalizedText ("Drive mode", "Drive mode"),
			    		 new Description(  new LocalizedText("Drive mode", "Drive mode"))
			    		,DriveMode ,false)  );

			    final   SwitchScaling PowerGenerationMode= new    SwitchScaling(1, 3, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord(new LocalizedText( "Power generation mode", "Power generation mode"),
			    		 new Description(  new LocalizedText("Power generation mode", "Power generation mode"))
			    		,PowerGenerationMode ,false)  );

			    final   SwitchScaling MotorBrakeMode= new    SwitchScaling(1, 4, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (  new LocalizedText("Motor brake", "Motor brake"),
			    		 new Description(     new LocalizedText("Motor brake", "Motor brake") )
			    		,MotorBrakeMode ,false)  );

			    // Second argument 7 sits apart from the 0 to 4 run of this group.
			    final   SwitchScaling NotISGControlMode= new    SwitchScaling(1,7, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (  new LocalizedText("Not ISG control mode", "Not ISG control mode"),
			    		 new Description (new LocalizedText("Not ISG control mode", "Not ISG control mode"))
			    		,NotISGControlMode ,false)  );

			    // In group 2, second arguments 1 to 4 line up with the same positions in group 1
			    // as requests for drive preparation, drive, power generation and motor brake. At
			    // 0, group 2 has a neutral request where group 1 has standby mode.
			    final   SwitchScaling NeutralRequest= new    SwitchScaling(2,0, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (new LocalizedText ("Neutral request", "Neutral request"),
			    		 new Description( new LocalizedText( "Neutral request", "Neutral request")   ),
			    		NeutralRequest ,false)  );

			    final   SwitchScaling DrivePrepareRequest= new    SwitchScaling( 2, 1, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (new LocalizedText ("Drive preparation request", "Drive preparation request"),
			    		 new Description( new LocalizedText( "Drive preparation request", "Drive preparation request")   ),
			    		DrivePrepareRequest ,false) );

			    final   SwitchScaling driverequest= new    SwitchScaling(2, 2,baseline.baselinePair);
			    this.parameters.add( new AnswerRecord ( new LocalizedText( "Drive request", "Drive request")   ,
			    		 new Description(new LocalizedText("Drive request", "Drive request"))
			    		,driverequest ,false)  );

			    final   SwitchScaling powergenerationrequest= new    SwitchScaling(2, 3, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord ( new LocalizedText( "Power generation request", "Power generation request"),
			    		 new Description( new LocalizedText("Power generation request", "Power generation request"))
			    		,powergenerationrequest ,false)  );

			    final   SwitchScaling motorbrakerequest= new    SwitchScaling(2, 4, baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord (  new LocalizedText("Motor brake request", "Motor brake request"),
			    		 new Description ( new LocalizedText("Motor brake request", "Motor brake request"))
			    		,motorbrakerequest ,false) );

			    // The only OffsetScaling entry and the only entry with a unit; its remaining
			    // arguments are 1 and 0. ParamFactory builds the unit from the same rpm texts used
			    // in IacRpmSpec.
			    final OffsetScaling  ISGSpeed =new OffsetScaling(0x06,   ParamFactory.create(UnitDefs.INSTANCE,   "rpm", "об/мин")  ,1,0);
			    this.parameters.add( new  AnswerRecord( new LocalizedText("ISG rotation speed", "ISG rotation speed" ),
			    		new Description( new LocalizedText( "ISG rotation speed", "ISG rotation speed" ))
			    		,ISGSpeed,false) );

			    // Group 0x1E uses 0 to 2 for control board overheat in the order drive inhibition,
			    // generation limit, generation inhibition. Second argument 3 is unused.
			    final   SwitchScaling DriveInhibitionModeControlBoardOverheat= new    SwitchScaling(0x1E, 0,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord ( new LocalizedText("Drive inhibition mode (control board overheat)",
			    		"Drive inhibition mode (control board overheat)" ),
			    		 new Description ( new LocalizedText( "Drive inhibition mode (control board overheat)",
			    	    		"Drive inhibition mode (control board overheat)" ) )
			    		,DriveInhibitionModeControlBoardOverheat ,false) );

			    final   SwitchScaling PowerGenerationLimitModeControlBoardOverheat= new    SwitchScaling(0x1E, 1,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord ( new LocalizedText("Power generation limit mode (control board overheat)",
			    		"Power generation limit mode (control board overheat)" ),
			    		new Description( new LocalizedText("Power generation limit mode (control board overheat)",
			    	    		"Power generation limit mode (control board overheat)" ))
			    		,PowerGenerationLimitModeControlBoardOverheat ,false) );

			    final   SwitchScaling PowerGenerationInhibitionModeControlBoardOverheat= new    SwitchScaling(0x1E, 2,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord (new LocalizedText("Power generation inhibition mode (control board overheat)",
			    		  "Power generation inhibition mode (control board overheat)"),
			    		 new Description(new LocalizedText("Power generation inhibition mode (control board overheat)",
				    	  "Power generation inhibition mode (control board overheat)") )
			    		,PowerGenerationInhibitionModeControlBoardOverheat ,false) );

			    // Repeats the three 0x1E modes for power MOSFET overheat at 4 to 6, each four
			    // above its control board counterpart.
			    final   SwitchScaling DriveInhibitionModePowerMOSFETOverheat= new    SwitchScaling(0x1E, 4,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord (new LocalizedText("Drive inhibition mode (power MOSFET overheat)",
			    	    		"Drive inhibition mode (power MOSFET overheat)" ),
			    		 new Description(new LocalizedText("Drive inhibition mode (power MOSFET overheat)",
			    	    		"Drive inhibition mode (power MOSFET overheat)" ) )
			    		,DriveInhibitionModePowerMOSFETOverheat ,false) );

			    final   SwitchScaling PowerGenerationLimitModePowerMOSFETOverheat= new    SwitchScaling(0x1E, 5,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord (new LocalizedText("Power generation limit mode (power MOSFET overheat)",
			    		 	    		"Power generation limit mode (power MOSFET overheat)"  ),
			    		new Description( new LocalizedText("Power generation limit mode (power MOSFET overheat)",
							    		"Power generation limit mode (power MOSFET overheat)"  ))
			    		,PowerGenerationLimitModePowerMOSFETOverheat ,false)  );

			    final   SwitchScaling PowerGenerationInhibitionModePowerMOSFETOverheat= new    SwitchScaling(0x1E, 6,baseline.baselinePair);
			    this.parameters.add( new  AnswerRecord ( new LocalizedText("Power generation inhibition mode (power MOSFET overheat)",
			    	    		"Power generation inhibition mode (power MOSFET overheat)" ) ,
			    		new Description( new LocalizedText("Power generation inhibition mode (power MOSFET overheat)",
			    		"Power generation inhibition mode (power MOSFET overheat)" ) )
			    		,PowerGenerationInhibitionModePowerMOSFETOverheat ,false) );

			    // Group 0x1F holds four flags at second arguments 0 to 3: a drive time limit, two
			    // field coil overheat modes and a drive retry error.
			    final   SwitchScaling DriveTimeLimit= new    SwitchScaling(0x1F, 0,baseline.baselinePair);
			    this.parameters.add( new AnswerRecord ( new LocalizedText( "Drive time limit", "Drive time limit") ,
			    		 new Description( new LocalizedText( "Drive time limit", "Drive time limit"))
			    		,DriveTimeLimit ,false) );

			    final   SwitchScaling FieldCurrentLimitModeFieldCoilOverheat= new    SwitchScaling(0x1F,1,baseline.baselinePair);
			    this.parameters.add( new AnswerRecord ( new LocalizedText("Field current limit mode (field coil overheat)",
			    		"Field current limit mode (field coil overheat)" ),
			    		new Description( new LocalizedText("Field current limit mode (field coil overheat)",
			    	    		"Field current limit mode (field coil overheat)" ))
			    		,FieldCurrentLimitModeFieldCoilOverheat ,false)
			    		  );

			    final   SwitchScaling DriveandPowerGenerationInhibitModeFieldCoilOverheat= new    SwitchScaling(0x1F,2, baseline.baselinePair);
			    this.parameters.add( new AnswerRecord ( new LocalizedText( "Drive and power generation inhibit mode (field coil overheat)","Drive and power generation inhibit mode (field coil overheat)"),
			    		 new Description(new LocalizedText( "Drive and power generation inhibit mode (field coil overheat)","Drive and power generation inhibit mode (field coil overheat)"))
			    		,DriveandPowerGenerationInhibitModeFieldCoilOverheat ,false) );

			    final   SwitchScaling DriveRetryError= new    SwitchScaling(0x1F,3,baseline.baselinePair);
			    this.parameters.add( new AnswerRecord (  new LocalizedText("Drive retry error", "Drive retry error"),
			    		 new Description( new LocalizedText( "Drive retry error", "Drive retry error"))
			    		,DriveRetryError ,false) );
	}
	static {
		// Runs once when the class initializes; reading instance from elsewhere triggers it, which
		// builds every entry above.
		new IsgStatusSpec();
	}

}
