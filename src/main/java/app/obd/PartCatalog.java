/*
 * Builds one in-memory catalog when the class is first initialised and then answers label lookups
 * against it. The constructor first creates every label object, then walks the module groups (BCM,
 * HVAC, PS, Engine, AT, ABS, Airbag). For each entry it hands IdRegistry.register a part-number
 * string, a protocol singleton, the array of labels it fits, the group name and the shared map.
 * The static initializer runs that constructor, so the static instance field and its registry
 * exist before any caller can reach resolve. resolve tries the registry with a pair's first label
 * and then its second, and formats a hit into one text line; otherwise it asks ModelValidator for
 * a model name.
 */
package app.obd;

import java.io.Serializable;

/**
 * Holds one catalog per object, and the static instance field points at the most recently
 * constructed one, which in normal use is the object the static initializer builds. Serializable
 * only affects the registry field, because static fields such as instance are never part of Java
 * serialization.
 */
public final class PartCatalog implements Serializable {

    /**
     * Public and non-final. It is assigned as the very first step of every constructor call, so
     * any further new PartCatalog() quietly replaces what every other reader of this field sees.
     */
    public static PartCatalog instance;
    /**
     * Final and assigned once per object to the same map that every IdRegistry.register call below
     * receives. resolve reads it with get, keyed by a label's payload, and casts the payload of
     * any Description it gets back to Signal, so everything a successful lookup yields must be a
     * Signal or resolve throws ClassCastException.
     */
    public final ChainedHashMap registry;

    /**
     * Performs all registration in one pass with no incremental add method, so a new part number
     * is added by inserting another register call into the matching module group. The
     * registrations also run before the class is fully initialised, because the static initializer
     * calls this constructor.
     */
    public PartCatalog() {
        // Set before any label or registration exists, so code reached during construction that
        // reads PartCatalog.instance already sees this object while its registry is still being
        // filled.
        instance = this;
        // Kept in a local as well as in the field, so every register call below passes exactly the
        // object that registry holds; catalog and registry are the one map.
        var catalog = new ChainedHashMap();
        registry = catalog;
        // Each label groups three strings and is created once here. It is then passed by reference
        // into as many part entries as need it, across any number of groups. Declaring a label
        // does nothing by itself, because only the ofArray arguments in register calls tie it to a
        // part number.
        var swWagonRPOJ = new TripleLabel("MA63S", "Wagon R Plus", "K10A");
        var swWagonRAGS = new TripleLabel("MA34S", "Wagon R Solio", "M13A");
        var swWagonRAGSDD51SKBD = new TripleLabel("MA64S", "Wagon R Solio", "K10A");
        var swWagonRCardan = new TripleLabel("MC11S", "Wagon R", "F6A");
        var swWagonRRemote = new TripleLabel("MC12S", "Wagon R", "F6A");
        var swWagonRSTZ = new TripleLabel("MC21S", "Wagon R", "K6A");
        var swWagonRTURBO = new TripleLabel("MC22S", "Wagon R", "K6A");
        var swMRWagonSYncratiVTXII = new TripleLabel("MF21S", "MR Wagon", "K6A");
        var swMRWagonSYncratiVTXIITURBO = new TripleLabel("MF22S", "MR Wagon", "K6A");
        var swWagonR2015 = new TripleLabel("MH21S", "Wagon R", "K6A");
        var swWagonR2015WIDE = new TripleLabel("MH23S", "Wagon R", "K6A");
        var swPalette = new TripleLabel("MK21S", "Palette", "K6A");
        var swEscudoTODRUPPERBASE = new TripleLabel("TA02W", "Escudo", "G16A");
        var swEscudoTODRUPPERXG = new TripleLabel("TA52W", "Escudo", "J20A");
        var swEscudoTODRLOWERXG = new TripleLabel("TL52W", "Escudo", "J20A");
        var swEscudoTODRUPPERXGDDLJ3MT = new TripleLabel("TD62W", "Escudo", "H25A");
        var swEscudoTODRUPPERXSSUNROOF = new TripleLabel("TX92W", "Grand Escudo", "H27A");
        var swEscudoTODRLOWERXL = new TripleLabel("TD54W", "Escudo", "J20A");
        var swEscudoTODRUPPERXLSUNROOF = new TripleLabel("TD94W", "Escudo", "H27A");
        // This label and the next occur only in entries that pass canProtocol, in the Engine, AT
        // and ABS groups, never in a kwpProtocol entry.
        var swEscudoTODRMIDDLEMT = new TripleLabel("TDA4W", "Escudo", "J24B");
        var swEscudoTODRLOWERCVT = new TripleLabel("TDB4W", "Escudo", "N32A");
        var swEscudo4WD1997MIDDLECVT = new TripleLabel("TA74W", "Escudo", "M16A");
        var swSX4SCROSS2007TURBO = new TripleLabel("YA11S", "SX4", "M15A");
        var swSX4SCROSS2009TURBO = new TripleLabel("YB11S", "SX4", "M15A");
        var swSX4SCROSSTURBO = new TripleLabel("YA41S", "SX4", "J20A");
        var swSX4SCROSSTURBOI512AMT = new TripleLabel("YB41S", "SX4", "J20A");
        var swSX4SCROSSN71 = new TripleLabel("YC11S", "SX4", "M15A");
        var swSwiftSPORT = new TripleLabel("ZC11S", "Swift", "M13A");
        var swSwiftSPORTZERODIGITAL5AMT = new TripleLabel("ZD11S", "Swift", "M13A");
        // This label and the next are passed in exactly one place, the AT entry 38880-63J0, so
        // removing that entry leaves both unused.
        var swSwiftSPORTCVT = new TripleLabel("ZC12S", "Swift", "M13A");
        var swSwiftSPORTCVTTHREEPEDAL = new TripleLabel("ZD12S", "Swift", "M13A");
        var swSwiftRSDUALJET = new TripleLabel("ZC21S", "Swift", "M15A");
        var swSwiftRSDUALJET5AMT = new TripleLabel("ZD21S", "Swift", "M15A");
        // Used only by two canProtocol entries, 33980-73JU in Engine and 38880-73K0 in AT.
        var swSwiftRSBOOSTERJET = new TripleLabel("ZC71S", "Swift", "K12B");
        var swSwiftSPORT6AMTDUALJET = new TripleLabel("ZC31S", "Swift Sport", "M16A");
        var swAerioRSMULTI = new TripleLabel("RA21S", "Aerio", "M15A");
        var swAerioRSMULTI5AT = new TripleLabel("RB21S", "Aerio", "M15A");
        var swAerioRSMULTI4WD = new TripleLabel("RC51S", "Aerio", "M18A");
        var swAerioRSMULTI4WD5AT = new TripleLabel("RD51S", "Aerio", "M18A");
        var swHATCHBACK2017_DIESEL = new TripleLabel("HT51S", "Swift", "M13A");
        var swHATCHBACK2017_DIESEL_4WD = new TripleLabel("HT81S", "Swift Sport", "M15A");
        var swChevroletCruze2016M13AT = new TripleLabel("HR51S", "Chevrolet Cruze", "M13A");
        var swChevroletCruze2016M13AMT = new TripleLabel("HR52S", "Chevrolet Cruze", "M13A");
        // Shares its first and second strings with the label declared just before the previous one
        // but has a different third string, so the two are separate objects with unequal content.
        // They are passed apart: 33920-70H0 takes the pair ending in M13A and 33920-70H1 the pair
        // ending in M15A.
        var swChevroletCruze2016M15AT = new TripleLabel("HR51S", "Chevrolet Cruze", "M15A");
        var swChevroletCruze2016M15AMT = new TripleLabel("HR52S", "Chevrolet Cruze", "M15A");
        var swAltoFF = new TripleLabel("HA12S", "Alto", "F6A");
        var swAltoFFVP = new TripleLabel("HA12V", "Alto", "F6A");
        var swAltoSOHCCARDAN = new TripleLabel("HA22S", "Alto", "K6A");
        var swAltoSOHCCARDANCVT = new TripleLabel("HA23S", "Alto", "K6A");
        var swAltoSOHCCARDANCVTVP = new TripleLabel("HA23V", "Alto", "K6A");
        var swAltoSOHCCARDANCVTTURBO = new TripleLabel("HA24S", "Alto", "K6A");
        var swAltoSOHCCARDANCVTTURBOVP = new TripleLabel("HA24V", "Alto", "K6A");
        var swAltoSOHCCARDANCVTTURBO4WD = new TripleLabel("HA25S", "Alto", "K6A");
        var swAltoSOHCCARDANCVTTURBO4WDVP = new TripleLabel("HA25V", "Alto", "K6A");
        var swLapinSOHCCVTTURBO4WD = new TripleLabel("HE21S", "Lapin", "K6A");
        var swLapinSOHCCVTTURBO4WDVP = new TripleLabel("HE22S", "Lapin", "K6A");
        var swKeiFF3AT = new TripleLabel("HN11S", "Kei", "F6A");
        var swKeiFF5AT = new TripleLabel("HN12S", "Kei", "F6A");
        var swKeiSOHC3ATCVT = new TripleLabel("HN21S", "Kei", "K6A");
        var swKeiSOHC5ATHN22 = new TripleLabel("HN22S", "Kei", "K6A");
        var swCervoFF5ATSOHCCBT = new TripleLabel("HG21S", "Cervo", "K6A");
        var swJimnyTFGBITTURBODIESELCVT = new TripleLabel("JB23W", "Jimny", "K6A");
        var swJimnyWideSierraJB43TURBOI45AT = new TripleLabel("JB43W", "Jimny Wide/Sierra", "M13A");
        var swEveryPlusLandyTURBOI45DIESEL4WDAT = new TripleLabel("DA32W", "Every Plus/Landy", "G13B");
        var swEveryVPSOHC5MT = new TripleLabel("DA52V", "Every", "F6A");
        var swEveryVPSOHC5MTDASTRUCK = new TripleLabel("DB52V", "Every", "F6A");
        var swCarrySOHC4ATBASICREV5 = new TripleLabel("DA52T", "Carry", "F6A");
        var swCarrySOHC4ATBASICREV5DASTRUCK = new TripleLabel("DB52T", "Carry", "F6A");
        var swEveryWagonDA52WTURBOI45CVT = new TripleLabel("DA52W", "Every Wagon", "F6A");
        var swCarryVPSOHCDA62V = new TripleLabel("DA62V", "Carry", "K6A");
        var swEveryWagonVTICSOHC = new TripleLabel("DA62W", "Every Wagon", "K6A");
        var swCarryDAA62TCARGOVAN = new TripleLabel("DA62T", "Carry", "K6A");
        var swCarryDA63TTrunkBACKLINER = new TripleLabel("DA63T", "Carry", "K6A");
        var swEveryNDA64VCargoVAN = new TripleLabel("DA64V", "Every", "K6A");
        var swEveryNPLUSDA64WSOHCTURBOI45STACAT = new TripleLabel("DA64W", "Every Wagon", "K6A");
        var swCarryDA65TSOHCTURBOI45CVT = new TripleLabel("DA65T", "Carry", "K6A");
        var swMRTWIN2003EC22 = new TripleLabel("EC22S", "Twin", "K6A");
        // Used in Engine, AT, ABS and Airbag entries. All of these pass canProtocol except the
        // Airbag entry 38910-51K0, which passes kwpProtocol.
        var swAltoXB32S = new TripleLabel("XB32S", "Splash", "K12B");
        // These two labels always appear together, and only in canProtocol entries: one each in
        // Engine, AT, ABS and Airbag, and none in BCM, HVAC or PS.
        var swKIZASHISUPENRAl = new TripleLabel("RE91S", "Kizashi", "J24B");
        var swKIZASHISUPERSE = new TripleLabel("RF91S", "Kizashi", "J24B");
        // The five labels from here to the end of the declarations are passed only to the single
        // ABS entry 56100-69G0.
        var swCultusNewZone = new TripleLabel("GC21S", "Cultus", "G15A");
        var swCultusNewZoneGBAEuropean = new TripleLabel("GC21W", "Cultus", "G15A");
        var swCultus4WD = new TripleLabel("GC41W", "Cultus", "J18A");
        var swCultusJDM = new TripleLabel("GD31S", "Cultus", "G16A");
        var swCultusWF = new TripleLabel("GD31W", "Cultus", "G16A");
        // Group names are plain strings passed as the fourth register argument. Every entry until
        // the next such local reuses this one, so an entry placed in the wrong block is filed
        // under the wrong group without any error.
        var bcmModule = "BCM";
        // Protocol singleton read once into a local. It is the second register argument for every
        // entry until canProtocol is introduced, and it is used again for a later run of Engine
        // entries and for most ABS and Airbag entries.
        var kwpProtocol = KwpProtocol2.instance;
        // Argument order for every call: part-number string, protocol, label array from
        // CoreConfig.ofArray, module-group string, then the map that registry holds. Here three
        // labels share one part number. A label may also appear under several part numbers of the
        // same group.
        IdRegistry.register("36780-50J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXG, swEscudoTODRUPPERXGDDLJ3MT, swEscudoTODRUPPERXSSUNROOF), bcmModule, catalog);
        // Shows a label sitting under more than one part number in one group: this single label is
        // also in the three-label array of 36780-50J0.
        IdRegistry.register("36780-52J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXG), bcmModule, catalog);
        IdRegistry.register("36780-53J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXSSUNROOF), bcmModule, catalog);
        // 36770-72K0 in the same group receives the same five labels in the same order, so
        // identical label arrays under different part numbers are normal here.
        IdRegistry.register("36770-62J0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT, swSwiftSPORT6AMTDUALJET), bcmModule, catalog);
        IdRegistry.register("36770-64J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL, swEscudoTODRUPPERXLSUNROOF), bcmModule, catalog);
        IdRegistry.register("36770-65J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL, swEscudoTODRUPPERXLSUNROOF, swEscudo4WD1997MIDDLECVT), bcmModule, catalog);
        IdRegistry.register("36770-80J0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT), bcmModule, catalog);
        IdRegistry.register("36770-72K0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT, swSwiftSPORT6AMTDUALJET), bcmModule, catalog);
        // Takes the one label left out of the four-label array of 36770-80J0, so the labels are
        // split across part numbers rather than all sharing one.
        IdRegistry.register("36770-75K0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSSN71), bcmModule, catalog);
        // Starts the HVAC group. Like BCM, every entry here passes kwpProtocol.
        var hvacModule = "HVAC";
        IdRegistry.register("95610-54G0", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), hvacModule, catalog);
        IdRegistry.register("95610-54J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXG, swEscudoTODRUPPERXGDDLJ3MT, swEscudoTODRUPPERXSSUNROOF), hvacModule, catalog);
        // Three labels of a four-label set go here, and the remaining one goes alone to 39510-59J0
        // in the next call, so each label has exactly one part number in this prefix.
        IdRegistry.register("39510-59J4", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD), hvacModule, catalog);
        IdRegistry.register("39510-59J0", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI4WD5AT), hvacModule, catalog);
        IdRegistry.register("39510-62J0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT, swSwiftSPORT6AMTDUALJET), hvacModule, catalog);
        IdRegistry.register("39510-64J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL, swEscudoTODRUPPERXLSUNROOF), hvacModule, catalog);
        IdRegistry.register("39510-80J0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT, swSX4SCROSSN71), hvacModule, catalog);
        // Starts the PS group. Every entry passes kwpProtocol, and the arrays range from one label
        // to seven.
        var psModule = "PS";
        IdRegistry.register("38720-78F0", kwpProtocol, CoreConfig.ofArray(swWagonRPOJ, swWagonRAGS), psModule, catalog);
        IdRegistry.register("38720-76A0", kwpProtocol, CoreConfig.ofArray(swWagonRAGSDD51SKBD, swEveryPlusLandyTURBOI45DIESEL4WDAT, swHATCHBACK2017_DIESEL, swChevroletCruze2016M13AT, swChevroletCruze2016M13AMT, swChevroletCruze2016M15AT, swChevroletCruze2016M15AMT), psModule, catalog);
        IdRegistry.register("38720-63J0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT), psModule, catalog);
        // Takes the single label missing from the four-label array of 38720-63J0, the same split
        // pattern used in the HVAC group.
        IdRegistry.register("38720-57K0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT6AMTDUALJET), psModule, catalog);
        IdRegistry.register("38720-79J0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT, swSX4SCROSSN71), psModule, catalog);
        IdRegistry.register("38720-82K0", kwpProtocol, CoreConfig.ofArray(swPalette), psModule, catalog);
        // Starts the Engine group, the largest one. It is also the only group that switches
        // protocol more than once: kwpProtocol entries, a canProtocol block, kwpProtocol entries
        // again, and finally another canProtocol block.
        var engineModule = "Engine";
        // Neighbouring part numbers that differ only in their last character are separate calls,
        // and each can carry a different single label, as 76G0 and 76G1 do here.
        IdRegistry.register("33920-76G0", kwpProtocol, CoreConfig.ofArray(swAltoFF), engineModule, catalog);
        IdRegistry.register("33920-76G1", kwpProtocol, CoreConfig.ofArray(swAltoFFVP), engineModule, catalog);
        // Entries are not grouped by label. This one mixes three labels that also appear in other
        // combinations in neighbouring entries, such as 33920-78G4 with two of them.
        IdRegistry.register("33920-78G3", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT, swAltoSOHCCARDAN, swKeiSOHC3ATCVT), engineModule, catalog);
        IdRegistry.register("33920-78G4", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDAN, swKeiSOHC3ATCVT), engineModule, catalog);
        IdRegistry.register("33920-76G5", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDAN), engineModule, catalog);
        IdRegistry.register("33920-78G7", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDAN), engineModule, catalog);
        IdRegistry.register("33920-76F0", kwpProtocol, CoreConfig.ofArray(swWagonRCardan, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK), engineModule, catalog);
        IdRegistry.register("33920-76F1", kwpProtocol, CoreConfig.ofArray(swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK), engineModule, catalog);
        IdRegistry.register("33920-76G3", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDAN, swKeiSOHC3ATCVT), engineModule, catalog);
        IdRegistry.register("33920-76G4", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ), engineModule, catalog);
        IdRegistry.register("33920-76FK", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ, swAltoSOHCCARDAN, swKeiSOHC3ATCVT), engineModule, catalog);
        // Passes the same eight labels in the same order as 33920-78G2 in the next call. Only the
        // part-number string differs between the two.
        IdRegistry.register("33920-78G0", kwpProtocol, CoreConfig.ofArray(swAltoFF, swKeiFF3AT, swWagonRCardan, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK, swEveryWagonDA52WTURBOI45CVT), engineModule, catalog);
        IdRegistry.register("33920-78G2", kwpProtocol, CoreConfig.ofArray(swAltoFF, swKeiFF3AT, swWagonRCardan, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK, swEveryWagonDA52WTURBOI45CVT), engineModule, catalog);
        IdRegistry.register("33920-76FD", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ), engineModule, catalog);
        IdRegistry.register("33920-76FF", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ), engineModule, catalog);
        IdRegistry.register("33920-76FL", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ, swAltoSOHCCARDAN), engineModule, catalog);
        IdRegistry.register("33920-74GA", kwpProtocol, CoreConfig.ofArray(swKeiSOHC3ATCVT), engineModule, catalog);
        IdRegistry.register("33920-81AG", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), engineModule, catalog);
        IdRegistry.register("33920-74G8", kwpProtocol, CoreConfig.ofArray(swAltoFF, swKeiFF3AT, swWagonRCardan), engineModule, catalog);
        IdRegistry.register("33920-77F7", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ), engineModule, catalog);
        IdRegistry.register("33920-77F6", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ), engineModule, catalog);
        IdRegistry.register("33920-84D1", kwpProtocol, CoreConfig.ofArray(swWagonRCardan), engineModule, catalog);
        IdRegistry.register("33920-84D2", kwpProtocol, CoreConfig.ofArray(swEveryVPSOHC5MT), engineModule, catalog);
        IdRegistry.register("33920-74GH", kwpProtocol, CoreConfig.ofArray(swKeiSOHC3ATCVT), engineModule, catalog);
        IdRegistry.register("33920-84F0", kwpProtocol, CoreConfig.ofArray(swWagonRRemote, swKeiFF5AT), engineModule, catalog);
        IdRegistry.register("33920-84F1", kwpProtocol, CoreConfig.ofArray(swWagonRRemote, swKeiFF5AT), engineModule, catalog);
        IdRegistry.register("33920-84GF", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT), engineModule, catalog);
        IdRegistry.register("33920-84GG", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTVP), engineModule, catalog);
        IdRegistry.register("33920-84F6", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84G5", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84F3", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84F4", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84FA", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84D4", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO), engineModule, catalog);
        IdRegistry.register("33920-84GD", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT), engineModule, catalog);
        // Five labels here, and the next entry 33920-65H1 drops one of them and keeps four.
        // Overlapping but unequal label sets are common within this group.
        IdRegistry.register("33920-65H0", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swCarryDAA62TCARGOVAN, swCarryDA63TTrunkBACKLINER, swCarryDA65TSOHCTURBOI45CVT, swEveryWagonVTICSOHC), engineModule, catalog);
        IdRegistry.register("33920-65H1", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swCarryDAA62TCARGOVAN, swCarryDA63TTrunkBACKLINER, swEveryWagonVTICSOHC), engineModule, catalog);
        IdRegistry.register("33920-66H6", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swEveryWagonVTICSOHC, swCarryDAA62TCARGOVAN), engineModule, catalog);
        IdRegistry.register("33920-84FB", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84FC", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-84FE", kwpProtocol, CoreConfig.ofArray(swKeiSOHC5ATHN22), engineModule, catalog);
        IdRegistry.register("33920-84FH", kwpProtocol, CoreConfig.ofArray(swKeiSOHC5ATHN22, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-84FF", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-84FK", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII), engineModule, catalog);
        IdRegistry.register("33920-84FJ", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII), engineModule, catalog);
        IdRegistry.register("33920-84DE", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V), engineModule, catalog);
        IdRegistry.register("33920-84DF", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V), engineModule, catalog);
        IdRegistry.register("33920-81A8", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), engineModule, catalog);
        IdRegistry.register("33920-84FR", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP, swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-84FQ", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP), engineModule, catalog);
        IdRegistry.register("33920-80H3", kwpProtocol, CoreConfig.ofArray(swMRTWIN2003EC22, swCarryVPSOHCDA62V), engineModule, catalog);
        IdRegistry.register("33920-16G0", kwpProtocol, CoreConfig.ofArray(swMRTWIN2003EC22), engineModule, catalog);
        IdRegistry.register("33920-66HM", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swEveryWagonVTICSOHC), engineModule, catalog);
        IdRegistry.register("33920-83HD", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD, swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-83HF", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-83HB", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-83HA", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP, swWagonRTURBO, swKeiSOHC5ATHN22, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-84D6", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO), engineModule, catalog);
        IdRegistry.register("33920-80H4", kwpProtocol, CoreConfig.ofArray(swMRTWIN2003EC22), engineModule, catalog);
        IdRegistry.register("33920-71J1", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swEveryWagonVTICSOHC), engineModule, catalog);
        IdRegistry.register("33920-86B4", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP), engineModule, catalog);
        IdRegistry.register("33920-81AB", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), engineModule, catalog);
        IdRegistry.register("33920-84DG", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V), engineModule, catalog);
        IdRegistry.register("33920-71J7", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V), engineModule, catalog);
        IdRegistry.register("33920-71JB", kwpProtocol, CoreConfig.ofArray(swEveryWagonVTICSOHC), engineModule, catalog);
        // A run of entries from here each pass the same single label under a different part
        // number. Any number of part numbers can map to one label.
        IdRegistry.register("33920-58J0", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58J1", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58J2", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58J7", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58J3", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58J5", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-80HB", kwpProtocol, CoreConfig.ofArray(swMRTWIN2003EC22), engineModule, catalog);
        IdRegistry.register("33920-86BA", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP), engineModule, catalog);
        IdRegistry.register("33920-84DH", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-72J0", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO), engineModule, catalog);
        IdRegistry.register("33920-72J1", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBOVP), engineModule, catalog);
        IdRegistry.register("33920-72J3", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO), engineModule, catalog);
        IdRegistry.register("33920-58JF", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58JG", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58JH", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58JJ", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58JP", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-84DJ", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-68H0", kwpProtocol, CoreConfig.ofArray(swEveryNDA64VCargoVAN), engineModule, catalog);
        IdRegistry.register("33920-68H1", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33920-68H4", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        // Entries with the 33921 prefix repeat the label of the 33920 entry with the same suffix
        // just before them, so each of these suffixes is registered under both prefixes. The same
        // pairing appears for 72JF, 72JG and 72JJ further down.
        IdRegistry.register("33921-68H4", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33920-68H6", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33921-68H6", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33920-68H5", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33921-68H5", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33920-68H7", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33921-68H7", kwpProtocol, CoreConfig.ofArray(swEveryNPLUSDA64WSOHCTURBOI45STACAT), engineModule, catalog);
        IdRegistry.register("33920-67HK", kwpProtocol, CoreConfig.ofArray(swCarryDA63TTrunkBACKLINER), engineModule, catalog);
        IdRegistry.register("33920-65K3", kwpProtocol, CoreConfig.ofArray(swWagonR2015, swMRWagonSYncratiVTXIITURBO), engineModule, catalog);
        IdRegistry.register("33920-65K9", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-65KA", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-65K2", kwpProtocol, CoreConfig.ofArray(swWagonR2015, swMRWagonSYncratiVTXIITURBO), engineModule, catalog);
        IdRegistry.register("33920-65K5", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-84DK", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-72JF", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO), engineModule, catalog);
        IdRegistry.register("33920-72JG", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBOVP), engineModule, catalog);
        IdRegistry.register("33920-72JJ", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBOVP), engineModule, catalog);
        IdRegistry.register("33920-75HA", kwpProtocol, CoreConfig.ofArray(swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33920-75HB", kwpProtocol, CoreConfig.ofArray(swLapinSOHCCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33921-72JF", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO), engineModule, catalog);
        IdRegistry.register("33921-72JG", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBOVP), engineModule, catalog);
        IdRegistry.register("33921-72JJ", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBOVP), engineModule, catalog);
        IdRegistry.register("33920-64K0", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-58JU", kwpProtocol, CoreConfig.ofArray(swWagonR2015), engineModule, catalog);
        IdRegistry.register("33920-66K0", kwpProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        IdRegistry.register("33920-66K4", kwpProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        IdRegistry.register("33920-66K2", kwpProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        // From here the Engine entries pass the CAN protocol singleton, read once in the same way
        // as kwpProtocol. Only the protocol argument changes, and the map and the group string
        // stay the same.
        var canProtocol = CanProtocol.instance;
        IdRegistry.register("33980-66K6", canProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        // Two labels share this canProtocol part number. One of them is also in kwpProtocol
        // entries of PS and Airbag, so a label's entries are not tied to one protocol.
        IdRegistry.register("33980-82K0", canProtocol, CoreConfig.ofArray(swPalette, swWagonR2015WIDE), engineModule, catalog);
        IdRegistry.register("33980-82K1", canProtocol, CoreConfig.ofArray(swPalette), engineModule, catalog);
        IdRegistry.register("33980-82K4", canProtocol, CoreConfig.ofArray(swPalette), engineModule, catalog);
        IdRegistry.register("33980-66K9", canProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        IdRegistry.register("33980-66KA", canProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        IdRegistry.register("33980-61L0", canProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), engineModule, catalog);
        IdRegistry.register("33980-61L1", canProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), engineModule, catalog);
        IdRegistry.register("33980-70KE", canProtocol, CoreConfig.ofArray(swWagonR2015WIDE), engineModule, catalog);
        IdRegistry.register("33980-85K6", canProtocol, CoreConfig.ofArray(swWagonR2015WIDE, swLapinSOHCCVTTURBO4WDVP), engineModule, catalog);
        IdRegistry.register("33980-85K8", canProtocol, CoreConfig.ofArray(swWagonR2015WIDE, swLapinSOHCCVTTURBO4WDVP), engineModule, catalog);
        IdRegistry.register("33980-85K2", canProtocol, CoreConfig.ofArray(swLapinSOHCCVTTURBO4WDVP), engineModule, catalog);
        IdRegistry.register("33980-66KG", canProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), engineModule, catalog);
        IdRegistry.register("33980-81JG", canProtocol, CoreConfig.ofArray(swMRWagonSYncratiVTXIITURBO), engineModule, catalog);
        IdRegistry.register("33980-82KM", canProtocol, CoreConfig.ofArray(swPalette), engineModule, catalog);
        IdRegistry.register("33980-82KH", canProtocol, CoreConfig.ofArray(swPalette), engineModule, catalog);
        IdRegistry.register("33980-82KK", canProtocol, CoreConfig.ofArray(swPalette), engineModule, catalog);
        IdRegistry.register("33980-64L5", canProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33980-64L9", canProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO4WD), engineModule, catalog);
        IdRegistry.register("33980-64LA", canProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO4WD, swAltoSOHCCARDANCVTTURBO4WDVP), engineModule, catalog);
        IdRegistry.register("33980-64LD", canProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVTTURBO4WD, swAltoSOHCCARDANCVTTURBO4WDVP), engineModule, catalog);
        // Returns to kwpProtocol even though these Engine entries follow the CAN block. The
        // protocol is an explicit argument on each call, so moving a call within the file does not
        // change its protocol.
        IdRegistry.register("33920-78F0", kwpProtocol, CoreConfig.ofArray(swWagonRPOJ), engineModule, catalog);
        IdRegistry.register("33920-78F4", kwpProtocol, CoreConfig.ofArray(swWagonRPOJ), engineModule, catalog);
        // The suffix 76A0 also appears with other prefixes in PS and AT. The whole string, prefix
        // included, is what register receives, so these are distinct part numbers.
        IdRegistry.register("33920-76A0", kwpProtocol, CoreConfig.ofArray(swEveryPlusLandyTURBOI45DIESEL4WDAT), engineModule, catalog);
        IdRegistry.register("33920-80G0", kwpProtocol, CoreConfig.ofArray(swHATCHBACK2017_DIESEL, swWagonRAGS), engineModule, catalog);
        IdRegistry.register("33920-82D0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERBASE, swEscudoTODRUPPERXG, swEscudoTODRLOWERXG), engineModule, catalog);
        IdRegistry.register("33920-67D0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXGDDLJ3MT), engineModule, catalog);
        IdRegistry.register("33920-81AJ", kwpProtocol, CoreConfig.ofArray(swJimnyWideSierraJB43TURBOI45AT), engineModule, catalog);
        IdRegistry.register("33920-78FC", kwpProtocol, CoreConfig.ofArray(swWagonRAGSDD51SKBD), engineModule, catalog);
        IdRegistry.register("33920-52D4", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXSSUNROOF), engineModule, catalog);
        IdRegistry.register("33920-54G8", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), engineModule, catalog);
        IdRegistry.register("33920-64H0", kwpProtocol, CoreConfig.ofArray(swEveryPlusLandyTURBOI45DIESEL4WDAT), engineModule, catalog);
        IdRegistry.register("33920-70H0", kwpProtocol, CoreConfig.ofArray(swChevroletCruze2016M13AT, swChevroletCruze2016M13AMT), engineModule, catalog);
        IdRegistry.register("33920-70H1", kwpProtocol, CoreConfig.ofArray(swHATCHBACK2017_DIESEL_4WD, swChevroletCruze2016M15AT, swChevroletCruze2016M15AMT, swAerioRSMULTI, swAerioRSMULTI5AT), engineModule, catalog);
        IdRegistry.register("33920-54JG", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXSSUNROOF), engineModule, catalog);
        IdRegistry.register("33920-55J2", kwpProtocol, CoreConfig.ofArray(swHATCHBACK2017_DIESEL, swWagonRAGS, swChevroletCruze2016M13AMT), engineModule, catalog);
        IdRegistry.register("33920-63J0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT), engineModule, catalog);
        IdRegistry.register("33920-65J5", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL), engineModule, catalog);
        IdRegistry.register("33920-66J4", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXLSUNROOF), engineModule, catalog);
        IdRegistry.register("33920-57K0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT6AMTDUALJET), engineModule, catalog);
        IdRegistry.register("33920-64JG", kwpProtocol, CoreConfig.ofArray(swEscudo4WD1997MIDDLECVT), engineModule, catalog);
        IdRegistry.register("33920-73K0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT), engineModule, catalog);
        IdRegistry.register("33920-57K4", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT6AMTDUALJET), engineModule, catalog);
        // A 33920 prefix is not limited to kwpProtocol: this entry, the next one and 33920-51K3
        // pass canProtocol. The prefix says nothing about the protocol argument.
        IdRegistry.register("33920-80J0", canProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO), engineModule, catalog);
        IdRegistry.register("33920-80J4", canProtocol, CoreConfig.ofArray(swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT), engineModule, catalog);
        IdRegistry.register("33980-73JU", canProtocol, CoreConfig.ofArray(swSwiftRSBOOSTERJET), engineModule, catalog);
        IdRegistry.register("33980-78K8", canProtocol, CoreConfig.ofArray(swEscudoTODRMIDDLEMT), engineModule, catalog);
        IdRegistry.register("33920-51K3", canProtocol, CoreConfig.ofArray(swAltoXB32S), engineModule, catalog);
        IdRegistry.register("33980-54L0", canProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSN71), engineModule, catalog);
        // Last Engine registration. The two labels passed here get exactly one entry in each of
        // Engine, AT, ABS and Airbag, all with canProtocol.
        IdRegistry.register("33980-57L0", canProtocol, CoreConfig.ofArray(swKIZASHISUPENRAl, swKIZASHISUPERSE), engineModule, catalog);
        // Starts the AT group: kwpProtocol entries first, then a canProtocol block from 38880-80J0
        // to the end of the group.
        var atModule = "AT";
        IdRegistry.register("38880-81A2", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarryVPSOHCDA62V, swEveryWagonDA52WTURBOI45CVT, swEveryWagonVTICSOHC), atModule, catalog);
        IdRegistry.register("38880-76F1", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDAN, swWagonRSTZ, swKeiFF3AT, swWagonRPOJ), atModule, catalog);
        IdRegistry.register("38880-76G0", kwpProtocol, CoreConfig.ofArray(swAltoFFVP), atModule, catalog);
        IdRegistry.register("38880-76G2", kwpProtocol, CoreConfig.ofArray(swWagonRSTZ, swAltoSOHCCARDAN, swAltoSOHCCARDANCVT), atModule, catalog);
        IdRegistry.register("38880-76A0", kwpProtocol, CoreConfig.ofArray(swEveryPlusLandyTURBOI45DIESEL4WDAT), atModule, catalog);
        IdRegistry.register("38880-83E0", kwpProtocol, CoreConfig.ofArray(swHATCHBACK2017_DIESEL), atModule, catalog);
        IdRegistry.register("38880-65D0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERBASE, swEscudoTODRUPPERXG, swEscudoTODRLOWERXG), atModule, catalog);
        IdRegistry.register("38880-81A4", kwpProtocol, CoreConfig.ofArray(swJimnyWideSierraJB43TURBOI45AT), atModule, catalog);
        IdRegistry.register("38880-78FA", kwpProtocol, CoreConfig.ofArray(swWagonRAGSDD51SKBD), atModule, catalog);
        // Eight labels share one AT part number, and several of them also appear together in PS
        // entry 38720-76A0 and ABS entry 56100-74G0. The groups are filled independently and
        // simply reuse the same label objects.
        IdRegistry.register("38880-78FJ", kwpProtocol, CoreConfig.ofArray(swWagonRAGS, swHATCHBACK2017_DIESEL, swChevroletCruze2016M13AT, swChevroletCruze2016M13AMT, swChevroletCruze2016M15AT, swChevroletCruze2016M15AMT, swAerioRSMULTI, swAerioRSMULTI5AT), atModule, catalog);
        IdRegistry.register("38880-54G1", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), atModule, catalog);
        IdRegistry.register("38880-54J1", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXSSUNROOF), atModule, catalog);
        IdRegistry.register("38880-71J0", kwpProtocol, CoreConfig.ofArray(swCarryVPSOHCDA62V, swEveryWagonVTICSOHC), atModule, catalog);
        IdRegistry.register("38880-54G2", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), atModule, catalog);
        IdRegistry.register("38880-63J0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftSPORTCVT, swSwiftSPORTCVTTHREEPEDAL, swSwiftSPORT6AMTDUALJET), atModule, catalog);
        IdRegistry.register("38880-76J0", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), atModule, catalog);
        IdRegistry.register("38880-76JE", kwpProtocol, CoreConfig.ofArray(swJimnyWideSierraJB43TURBOI45AT), atModule, catalog);
        IdRegistry.register("38880-65J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL), atModule, catalog);
        IdRegistry.register("38880-66J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXLSUNROOF), atModule, catalog);
        IdRegistry.register("38880-68H0", kwpProtocol, CoreConfig.ofArray(swEveryNDA64VCargoVAN, swEveryNPLUSDA64WSOHCTURBOI45STACAT), atModule, catalog);
        IdRegistry.register("38880-66J5", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXLSUNROOF), atModule, catalog);
        IdRegistry.register("38880-58JA", kwpProtocol, CoreConfig.ofArray(swWagonR2015), atModule, catalog);
        IdRegistry.register("38880-66K0", kwpProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT), atModule, catalog);
        IdRegistry.register("38880-70K0", kwpProtocol, CoreConfig.ofArray(swWagonR2015WIDE, swLapinSOHCCVTTURBO4WDVP), atModule, catalog);
        IdRegistry.register("38880-70K2", kwpProtocol, CoreConfig.ofArray(swWagonR2015WIDE), atModule, catalog);
        // canProtocol block of the AT group. It runs without interruption to the end of the group,
        // unlike the Engine group's two CAN runs.
        IdRegistry.register("38880-80J0", canProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO), atModule, catalog);
        IdRegistry.register("38880-80JA", canProtocol, CoreConfig.ofArray(swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT), atModule, catalog);
        IdRegistry.register("38880-73K0", canProtocol, CoreConfig.ofArray(swSwiftRSBOOSTERJET), atModule, catalog);
        IdRegistry.register("38880-61L0", canProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), atModule, catalog);
        IdRegistry.register("38880-78K0", canProtocol, CoreConfig.ofArray(swEscudoTODRMIDDLEMT), atModule, catalog);
        IdRegistry.register("38880-79K0", canProtocol, CoreConfig.ofArray(swEscudoTODRLOWERCVT), atModule, catalog);
        IdRegistry.register("38880-51KA", canProtocol, CoreConfig.ofArray(swAltoXB32S), atModule, catalog);
        IdRegistry.register("38880-82K0", canProtocol, CoreConfig.ofArray(swPalette, swAltoSOHCCARDANCVT), atModule, catalog);
        IdRegistry.register("38880-54LA", canProtocol, CoreConfig.ofArray(swKIZASHISUPENRAl, swKIZASHISUPERSE), atModule, catalog);
        // Starts the ABS group. Part numbers here use several prefixes (56100, 56110, 33940), all
        // filed under the same group string. Entries pass kwpProtocol until 56100-82K0 and
        // canProtocol after it.
        var absModule = "ABS";
        IdRegistry.register("56100-76G0", kwpProtocol, CoreConfig.ofArray(swAltoFFVP, swAltoFF, swAltoSOHCCARDAN, swAltoSOHCCARDANCVTVP, swAltoSOHCCARDANCVT, swKeiFF3AT, swKeiSOHC3ATCVT, swKeiFF5AT, swKeiSOHC5ATHN22), absModule, catalog);
        IdRegistry.register("56100-74G0", kwpProtocol, CoreConfig.ofArray(swKeiFF3AT, swKeiSOHC3ATCVT, swWagonRPOJ, swWagonRAGS, swWagonRAGSDD51SKBD, swHATCHBACK2017_DIESEL, swHATCHBACK2017_DIESEL_4WD, swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT, swChevroletCruze2016M13AT, swChevroletCruze2016M15AT), absModule, catalog);
        IdRegistry.register("56100-76F0", kwpProtocol, CoreConfig.ofArray(swWagonRCardan, swWagonRSTZ, swWagonRRemote, swWagonRTURBO, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD, swMRTWIN2003EC22), absModule, catalog);
        // A 33940 prefix filed under ABS. The group string passed as an argument, not the prefix,
        // decides which group an entry belongs to.
        IdRegistry.register("33940-81A2", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT), absModule, catalog);
        IdRegistry.register("56100-78A0", kwpProtocol, CoreConfig.ofArray(swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarryVPSOHCDA62V, swEveryWagonDA52WTURBOI45CVT, swEveryWagonVTICSOHC, swEveryPlusLandyTURBOI45DIESEL4WDAT, swEscudoTODRUPPERBASE, swEscudoTODRUPPERXG, swEscudoTODRLOWERXG, swEscudoTODRUPPERXGDDLJ3MT, swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK), absModule, catalog);
        IdRegistry.register("56100-81A1", kwpProtocol, CoreConfig.ofArray(swJimnyTFGBITTURBODIESELCVT, swJimnyWideSierraJB43TURBOI45AT), absModule, catalog);
        IdRegistry.register("56100-69G0", kwpProtocol, CoreConfig.ofArray(swCultusNewZone, swCultusNewZoneGBAEuropean, swCultus4WD, swCultusJDM, swCultusWF), absModule, catalog);
        IdRegistry.register("56100-52D0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXSSUNROOF), absModule, catalog);
        IdRegistry.register("33940-74G0", kwpProtocol, CoreConfig.ofArray(swKeiSOHC5ATHN22), absModule, catalog);
        IdRegistry.register("56100-58D0", kwpProtocol, CoreConfig.ofArray(swWagonR2015, swMRWagonSYncratiVTXII), absModule, catalog);
        IdRegistry.register("56100-75H0", kwpProtocol, CoreConfig.ofArray(swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP, swAltoSOHCCARDANCVTTURBO, swAltoSOHCCARDANCVTTURBOVP, swKeiSOHC5ATHN22, swLapinSOHCCVTTURBO4WD, swMRWagonSYncratiVTXII, swMRWagonSYncratiVTXIITURBO, swMRTWIN2003EC22), absModule, catalog);
        // Ten labels in one ABS entry. The same labels are spread over several separate entries in
        // Engine and Airbag, so entry sizes differ between groups for the same labels.
        IdRegistry.register("56110-84E0", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI, swAerioRSMULTI5AT, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT, swChevroletCruze2016M13AMT, swChevroletCruze2016M15AMT, swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT), absModule, catalog);
        IdRegistry.register("56100-64J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL, swSwiftSPORT6AMTDUALJET), absModule, catalog);
        IdRegistry.register("56100-65J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRUPPERXLSUNROOF), absModule, catalog);
        IdRegistry.register("56100-68H0", kwpProtocol, CoreConfig.ofArray(swEveryNDA64VCargoVAN, swEveryNPLUSDA64WSOHCTURBOI45STACAT), absModule, catalog);
        IdRegistry.register("56110-79J0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSN71), absModule, catalog);
        IdRegistry.register("56110-79JA", kwpProtocol, CoreConfig.ofArray(swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT), absModule, catalog);
        IdRegistry.register("56100-66K0", kwpProtocol, CoreConfig.ofArray(swCervoFF5ATSOHCCBT, swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTTURBOVP), absModule, catalog);
        IdRegistry.register("56110-72K0", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT6AMTDUALJET), absModule, catalog);
        // First canProtocol entry of the ABS group. Every ABS entry after it also passes
        // canProtocol.
        IdRegistry.register("56100-82K0", canProtocol, CoreConfig.ofArray(swPalette, swLapinSOHCCVTTURBO4WDVP), absModule, catalog);
        IdRegistry.register("56100-51K0", canProtocol, CoreConfig.ofArray(swEscudoTODRMIDDLEMT, swEscudoTODRLOWERCVT, swWagonR2015WIDE, swAltoXB32S), absModule, catalog);
        IdRegistry.register("56100-78K0", canProtocol, CoreConfig.ofArray(swEscudoTODRMIDDLEMT, swEscudoTODRLOWERCVT), absModule, catalog);
        IdRegistry.register("56100-70K2", canProtocol, CoreConfig.ofArray(swWagonR2015WIDE), absModule, catalog);
        IdRegistry.register("56100-70K8", canProtocol, CoreConfig.ofArray(swWagonR2015WIDE), absModule, catalog);
        IdRegistry.register("56100-57L0", canProtocol, CoreConfig.ofArray(swKIZASHISUPENRAl, swKIZASHISUPERSE), absModule, catalog);
        // Starts the Airbag group. Every entry passes kwpProtocol except the last one.
        var airbagModule = "Airbag";
        IdRegistry.register("38910-74G0", kwpProtocol, CoreConfig.ofArray(swKeiFF3AT, swKeiSOHC3ATCVT, swKeiFF5AT, swKeiSOHC5ATHN22, swJimnyTFGBITTURBODIESELCVT, swHATCHBACK2017_DIESEL, swHATCHBACK2017_DIESEL_4WD, swJimnyWideSierraJB43TURBOI45AT, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarryVPSOHCDA62V, swEveryWagonDA52WTURBOI45CVT, swEveryWagonVTICSOHC, swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK, swCarryDAA62TCARGOVAN, swCarryDA63TTrunkBACKLINER, swCarryDA65TSOHCTURBOI45CVT, swEveryPlusLandyTURBOI45DIESEL4WDAT, swMRTWIN2003EC22, swEveryVPSOHC5MT, swEveryVPSOHC5MTDASTRUCK, swCarrySOHC4ATBASICREV5, swCarrySOHC4ATBASICREV5DASTRUCK, swEveryPlusLandyTURBOI45DIESEL4WDAT, swEveryWagonDA52WTURBOI45CVT), airbagModule, catalog);
        IdRegistry.register("38910-76G0", kwpProtocol, CoreConfig.ofArray(swAltoFFVP, swAltoFF, swAltoSOHCCARDAN, swAltoSOHCCARDANCVT, swAltoSOHCCARDANCVTVP, swWagonRCardan, swWagonRSTZ, swWagonRTURBO, swMRWagonSYncratiVTXII, swLapinSOHCCVTTURBO4WD, swWagonRPOJ, swWagonRAGS, swWagonRAGSDD51SKBD, swEscudoTODRUPPERXSSUNROOF, swEscudoTODRLOWERXG, swEscudoTODRUPPERXGDDLJ3MT, swChevroletCruze2016M13AT, swChevroletCruze2016M13AMT, swChevroletCruze2016M15AT, swChevroletCruze2016M15AMT), airbagModule, catalog);
        IdRegistry.register("38910-54G0", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), airbagModule, catalog);
        IdRegistry.register("38910-76F1", kwpProtocol, CoreConfig.ofArray(swWagonRTURBO), airbagModule, catalog);
        IdRegistry.register("38910-73H1", kwpProtocol, CoreConfig.ofArray(swMRWagonSYncratiVTXII), airbagModule, catalog);
        IdRegistry.register("38910-58J0", kwpProtocol, CoreConfig.ofArray(swLapinSOHCCVTTURBO4WD, swMRWagonSYncratiVTXII, swAltoSOHCCARDANCVTTURBOVP, swAltoSOHCCARDANCVTTURBO, swEveryNDA64VCargoVAN, swEveryNPLUSDA64WSOHCTURBOI45STACAT, swWagonR2015, swMRWagonSYncratiVTXIITURBO), airbagModule, catalog);
        IdRegistry.register("38910-86G0", kwpProtocol, CoreConfig.ofArray(swAerioRSMULTI5AT, swAerioRSMULTI, swAerioRSMULTI4WD, swAerioRSMULTI4WD5AT), airbagModule, catalog);
        IdRegistry.register("38910-59JA", kwpProtocol, CoreConfig.ofArray(swSwiftSPORT, swSwiftSPORTZERODIGITAL5AMT, swSwiftRSDUALJET, swSwiftRSDUALJET5AMT, swSwiftSPORT6AMTDUALJET), airbagModule, catalog);
        IdRegistry.register("38910-65J0", kwpProtocol, CoreConfig.ofArray(swEscudoTODRLOWERXL, swEscudoTODRUPPERXLSUNROOF), airbagModule, catalog);
        IdRegistry.register("38910-80J0", kwpProtocol, CoreConfig.ofArray(swSX4SCROSS2007TURBO, swSX4SCROSS2009TURBO, swSX4SCROSSTURBO, swSX4SCROSSTURBOI512AMT, swSX4SCROSSN71), airbagModule, catalog);
        // Four labels, some of which appear only in canProtocol entries in Engine, but here they
        // are filed with kwpProtocol. The protocol is chosen per entry, not per label.
        IdRegistry.register("38910-82K0", kwpProtocol, CoreConfig.ofArray(swPalette, swWagonR2015WIDE, swLapinSOHCCVTTURBO4WDVP, swAltoSOHCCARDANCVTTURBO4WD), airbagModule, catalog);
        IdRegistry.register("38910-51K0", kwpProtocol, CoreConfig.ofArray(swAltoXB32S), airbagModule, catalog);
        // Only canProtocol entry in the Airbag group and the last register call of the
        // constructor. No further registration follows once it returns.
        IdRegistry.register("38910-57L0", canProtocol, CoreConfig.ofArray(swKIZASHISUPENRAl, swKIZASHISUPERSE), airbagModule, catalog);
    }

    static {
        // Runs when the class is initialised, for example on the first read of
        // PartCatalog.instance. That single run builds the whole catalog and sets instance. An
        // explicit constructor call later would build a second map and repoint instance at it.
        new PartCatalog();
    }

    // Looks up the first label (falling back to the second) in the part registry;
    // otherwise falls back to the model validator.
    public final Option resolve(EngineRefPair pair) {
        // The pair carries two labels of the program's own Option type. The first is preferred,
        // and the second is consulted only when the first produces no registry hit.
        var leftOptional = pair.firstLabel;
        var rightOptional = pair.secondLabel;
        // Only two Option cases are accepted for a label: Description, which carries a payload,
        // and anything equal to NoneValue.instance. Any other value makes the method throw
        // LookupException.
        Option resolved;
        // A present first label is looked up by its payload. registry.get returns an Option of
        // its own, which is empty when nothing matched, and that emptiness is tested after this
        // block.
        if (leftOptional instanceof Description description) {
            resolved = registry.get(description.value);
        } else if (!(resolved = NoneValue.instance).equals(leftOptional)) {
            // A first label that is neither a Description nor equal to Absent is rejected here,
            // before the second label is examined, even if the second one would have matched.
            throw new LookupException(leftOptional);
        }
        // Reached with an empty result both when the first label was Absent and when its lookup
        // found nothing. A hit on the first label skips the second label's lookup entirely.
        if (resolved.isEmpty()) {
            if (rightOptional instanceof Description description) {
                // Same payload-keyed lookup as for the first label. Whatever it returns, hit or
                // empty, replaces resolved.
                resolved = registry.get(description.value);
            } else {
                Option none = NoneValue.instance;
                // Same guard as for the first label, but it fires only after the first label has
                // failed to resolve. A bad second label does not matter when the first one hits.
                if (!none.equals(rightOptional)) {
                    throw new LookupException(rightOptional);
                }
                // Leaves resolved empty, so the formatting branch below is skipped and control
                // falls through to the validator fallback.
                resolved = none;
            }
        }
        // Only a registry hit reaches this branch. Its payload must be a Signal, otherwise the
        // cast throws ClassCastException before any text is built.
        if (resolved instanceof Description actual) {
            var signal = (Signal) actual.value;
            // The signal's cache is compiled with a fresh ValueWrapperFilter. The result has to be
            // an EntryCollection, because the cast two statements later requires it.
            var compiled = signal.cache.toEnumeration(new ValueWrapperFilter());
            var predicate = new NonNullPredicate12();
            var entries = (AbstractReadOnlyMap) compiled;
            // FilteredEntries combines the compiled entries with the predicate and runs with an
            // EntryFormatter and the value held by DefaultSingleton.INSTANCE. The result must be a
            // JoinableEntity, and after that it is used only for unitLabel.
            ImmutableHashMap entity = entries.iterator().filter(predicate)
                    .map(new EntryFormatter());
            // The output text is built fresh for each call from an empty starting string, so
            // nothing carries over between lookups.
            StringBuilder builder = StringBuilders.newBuilder("", 16);
            // Output layout is unit, a slash, the value, a space, then whatever unitLabel returns
            // for the separator ", ". For example, unit "kPa", value 101 and a unitLabel result of
            // "A, B" give "kPa/101 A, B".
            builder.append(signal.unit);
            builder.append("/");
            // String.valueOf turns the value into text whatever its type, and writes "null" for a
            // null object reference instead of throwing.
            builder.append(String.valueOf(signal.value));
            builder.append(" ");
            // The separator is passed to unitLabel, so the joining of the entity's labels happens
            // there and not in this method.
            builder.append(String.valueOf(entity.unitLabel(", ")));
            // The formatted line is wrapped as a present Option. Callers get a Description here
            // and also from the model-name fallback, so the type alone does not say which path
            // produced the text.
            return new Description(builder.toString());
        }
        // Fallback used whenever neither label produced a registry hit. The same two labels go to
        // ModelValidator in the same preference order.
        var validator = ModelValidator.instance;
        // validate receives the raw label as it came in, which may be Absent, because this path
        // also runs when a label was missing rather than unmatched.
        var opt = validator.validate(leftOptional);
        if (opt.isEmpty()) {
            // The second label is validated only if the first returned empty, mirroring the
            // first-then-second order used for the registry lookups.
            opt = validator.validate(rightOptional);
        }
        // A non-empty validate result is cast to NamedModel and only its name field is returned,
        // wrapped as a Description. A result of any other type would throw ClassCastException.
        if (!opt.isEmpty()) {
            return new Description(((NamedModel) opt.get()).name);
        } else {
            // Returned when neither the registry nor the validator recognised either label. Unlike
            // an unexpected Option case, this outcome never throws.
            return NoneValue.instance;
        }
    }

}
