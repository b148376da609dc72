import { Fn } from 'aws-cdk-lib';
import { CfnSubnet, CfnSubnetRouteTableAssociation, SubnetType } from 'aws-cdk-lib/aws-ec2';
import { Construct } from 'constructs';

/**
 * The set of properties for the SplitVpcEvenly construct.
 */
export interface SplitVpcEvenlyProps {
  /**
   * The VPC ID.
   */
  readonly vpcId: string;

  /**
   * The CIDR IP addresses of the existing VPC.
   */
  readonly vpcCidr: string;

  /**
   * The route table id of the existing VPC.
   */
  readonly routeTableId: string;

  /**
   * The CIDR net bits for the subnet.
   *
   * @default '6'
   */
  readonly cidrBits?: string;

  /**
   * The numbers of AZs we want to deploy to.
   *
   * @default 3
   */
  readonly numberOfAzs?: number;

  /**
   * The subnet type.
   *
   * @default SubnetType.PRIVATE_WITH_EGRESS
   */
  readonly subnetType?: SubnetType;
}

/**
 * Splits an existing VPC evenly into one subnet per availability zone, each associated with the VPC's route table.
 */
export class SplitVpcEvenly extends Construct {
  constructor(scope: Construct, id: string, props: SplitVpcEvenlyProps) {
    super(scope, id);
    const numberOfAzs = props.numberOfAzs ?? 3;
    const subnetType = props.subnetType ?? SubnetType.PRIVATE_WITH_EGRESS;
    const cidrs = Fn.cidr(props.vpcCidr, numberOfAzs, props.cidrBits ?? '6');
    for (let i = 0; i < numberOfAzs; i++) {
      const subnet = new CfnSubnet(this, `Subnet${i}`, {
        vpcId: props.vpcId,
        cidrBlock: Fn.select(i, cidrs),
        availabilityZone: Fn.select(i, Fn.getAzs()),
        mapPublicIpOnLaunch: subnetType === SubnetType.PUBLIC ? true : undefined,
        tags: [{ key: 'aws-cdk:subnet-type', value: subnetTypeTagValue(subnetType) }],
      });
      new CfnSubnetRouteTableAssociation(this, `RouteTableAssociation${i}`, {
        subnetId: subnet.ref,
        routeTableId: props.routeTableId,
      });
    }
  }
}

/**
 * The name the CDK gives a subnet type in its aws-cdk:subnet-type tag.
 */
function subnetTypeTagValue(type: SubnetType): string {
  switch (type) {
    case SubnetType.PUBLIC:
      return 'Public';
    case SubnetType.PRIVATE_ISOLATED:
      return 'Isolated';
    default:
      return 'Private';
  }
}
